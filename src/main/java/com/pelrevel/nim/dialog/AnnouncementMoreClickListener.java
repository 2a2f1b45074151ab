/*
 * Handler for the more link. It acts like a body tap: it hands the announcement to the callback
 * and closes the dialog, or does nothing when no callback is set.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

class AnnouncementMoreClickListener implements View.OnClickListener {

        final AnnouncementDialog dialog;

        AnnouncementMoreClickListener(AnnouncementDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            if (dialog.listener != null) {
                dialog.listener.onAnnouncementClick(dialog.announcement);
                dialog.dismiss();
            }
        }
}
