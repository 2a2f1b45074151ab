/*
 * Camera entry of the showPhotoDialog action sheet. A click starts the CAMERA permission request,
 * and CameraPermissionObserver then opens the camera with the same request code.
 */
package com.pelrevel.nim.util;

import android.view.View;

import app.ui.base.FragmentHost;

final class PhotoDialogCameraListener implements View.OnClickListener{
    final FragmentHost host;
    final int requestCode;

    PhotoDialogCameraListener(FragmentHost host, final int requestCode){
        this.host = host;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(View v) {
        PhotoPicker.requestCameraPermission(host, requestCode);
    }
}
