/*
 * WeChat-button handler. It passes the listener a new, empty ARGB_8888 bitmap the size of the
 * poster frame, together with the frame. The frame must already be laid out, because
 * Bitmap.createBitmap rejects a zero width or height.
 */
package com.pelrevel.nim.dialog;

import android.graphics.Bitmap;
import android.view.View;

/**
 * 微信分享监听器。
 */

class PosterWechatClickListener implements View.OnClickListener {
    final PosterShareDialog dialog;

    /**
     * Creates the listener.
     *
     * @param dialog the dialog.
     */
    PosterWechatClickListener(PosterShareDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        if (dialog.listener != null) {
            dialog.listener.onWechatShare(Bitmap.createBitmap(dialog.frameLayout.getWidth(), dialog.frameLayout.getHeight(), Bitmap.Config.ARGB_8888),dialog.frameLayout);
        }
    }
}
