/*
 * Tap handler for the announcement body that passes the shown AnnouncementInfo to the dialog's
 * callback and then closes the dialog.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

class AnnouncementContentClickListener implements View.OnClickListener {

        final AnnouncementDialog dialog;

        AnnouncementContentClickListener(AnnouncementDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            // With no callback set, the tap does nothing and the dialog stays open.
            if (dialog.listener != null) {
                dialog.listener.onAnnouncementClick(dialog.announcement);
                dialog.dismiss();
            }
        }
}
