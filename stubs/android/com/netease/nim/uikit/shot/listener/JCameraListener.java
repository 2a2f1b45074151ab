// Stands in for the kit's camera view's JCameraListener: a photo was taken or a video recorded.
package com.netease.nim.uikit.shot.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(String imagePath, Bitmap bitmap);

    void recordSuccess(String videoPath, Bitmap firstFrame);
}
