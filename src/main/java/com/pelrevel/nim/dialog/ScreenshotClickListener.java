/*
 * Click handler that, when a PosterShareDialog listener is set, creates an ARGB_8888 bitmap the
 * size of frameLayout and passes it, with the layout, to onScreenshot. If the layout still
 * measures 0 wide or high, createBitmap throws.
 */
package com.pelrevel.nim.dialog;

import android.graphics.Bitmap;
import android.view.View;

class ScreenshotClickListener implements View.OnClickListener {
    final PosterShareDialog host;

    ScreenshotClickListener(PosterShareDialog dialog) {
        host = dialog;
    }

    @Override
    public void onClick(View view) {
        if (host.listener != null) {
            Bitmap bitmap = Bitmap.createBitmap(host.frameLayout.getWidth(), host.frameLayout.getHeight(), Bitmap.Config.ARGB_8888);
            host.listener.onScreenshot(bitmap, host.frameLayout);
        }
    }
}
