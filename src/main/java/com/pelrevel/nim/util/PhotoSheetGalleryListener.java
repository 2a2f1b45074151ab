/*
 * Gallery entry of the showPhotoSheet action sheet. A click requests camera and storage
 * permission, and on a grant AlbumPermissionObserver opens the single-select album.
 */
package com.pelrevel.nim.util;

import android.view.View;

import app.ui.base.FragmentHost;

final class PhotoSheetGalleryListener implements View.OnClickListener{
    final FragmentHost host;
    final int requestCode;

    PhotoSheetGalleryListener(FragmentHost host, int requestCode){
        this.host = host;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(View v) {
        PhotoPicker.requestAlbumPermission(host, requestCode);
    }
}
