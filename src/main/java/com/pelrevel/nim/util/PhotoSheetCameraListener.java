/*
 * Camera entry of the showPhotoSheet action sheet. A click runs the same CAMERA permission request
 * as the dialog's camera entry and ends in the single-shot camera picker.
 */
package com.pelrevel.nim.util;

import android.view.View;

import app.ui.base.FragmentHost;

final class PhotoSheetCameraListener implements View.OnClickListener{

    final FragmentHost host;
    final int requestCode;

    PhotoSheetCameraListener(FragmentHost host, int requestCode){
        this.host = host;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(View v) {
        PhotoPicker.requestCameraPermission(host, requestCode);
    }
}
