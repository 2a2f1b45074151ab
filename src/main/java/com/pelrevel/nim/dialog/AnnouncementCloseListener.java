/*
 * Close-button handler for AnnouncementDialog that dismisses the dialog without calling its
 * announcement callback.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

class AnnouncementCloseListener implements View.OnClickListener {

        final AnnouncementDialog dialog;

        AnnouncementCloseListener(AnnouncementDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
}
