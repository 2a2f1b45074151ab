/*
 * Returns the camera view's result to whoever started the shot activity. A captured photo path
 * goes under IMAGE_URL_KEY and a recorded video path under VIDEO_URL_KEY, each with RESULT_OK, and
 * then the activity finishes.
 */
package com.pelrevel.nim.nim.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.netease.nim.uikit.shot.listener.JCameraListener;

class ShotCameraResultListener implements JCameraListener {
    final ShotActivity activity;


    ShotCameraResultListener(ShotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void captureSuccess(String imgPath, Bitmap bitmap) {
        Intent data = new Intent();
        data.putExtra("IMAGE_URL_KEY", imgPath);
        // setResult has to run before finish, or the caller would not receive this intent.
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    @Override
    public void recordSuccess(String videoPath, Bitmap firstFrame) {
        Intent data = new Intent();
        data.putExtra("VIDEO_URL_KEY", videoPath);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
