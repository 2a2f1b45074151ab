/*
 * Click handler that calls resume on the RedPacketOpenDialog it was built with.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

class ResumeClickListener implements View.OnClickListener {
    final RedPacketOpenDialog dialog;

    ResumeClickListener(RedPacketOpenDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.resume();
    }
}
