/*
 * Click handler that closes the RedPacketOpenDialog it was built with, through that dialog's
 * dismiss method.
 */
package com.pelrevel.nim.dialog;

/**
 * 关闭对话框监听器。
 */

class DialogDismissClickListener implements android.view.View.OnClickListener {
    final RedPacketOpenDialog dialog;

    /**
     * Creates the listener.
     *
     * @param dialog the dialog.
     */
    DialogDismissClickListener(RedPacketOpenDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(android.view.View view) {
        dialog.dismiss();
    }
}
