/*
 * Gallery entry of the showPhotoDialog action sheet. A click requests camera and storage
 * permission and carries maxCount, so a grant opens a multi-select album of up to that many
 * images.
 */
package com.pelrevel.nim.util;

import android.view.View;

import app.ui.base.FragmentHost;

final  class PhotoDialogGalleryListener implements View.OnClickListener{
    final FragmentHost host;
    final int maxCount;
    final int requestCode;

    PhotoDialogGalleryListener(FragmentHost host, final int maxCount,final int requestCode){
        this.host = host;
        this.maxCount = maxCount;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(View v) {
        PhotoPicker.requestMultiAlbumPermission(host, maxCount, requestCode);
    }
}
