/*
 * Gives taps on the photo and taps outside it the same effect: both call the image preview
 * fragment's onEnterAnimationDone, and the tap position is ignored.
 */
package com.pelrevel.nim.nim.ui;

import android.view.View;

import com.netease.nim.uikit.photoview.PhotoViewAttacher;

class ImagePreviewTapListener implements PhotoViewAttacher.OnPhotoTapListener {
    final ImagePreviewFragment fragment;

    ImagePreviewTapListener(ImagePreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        fragment.onEnterAnimationDone();
    }

    @Override
    public void onOutsidePhotoTap() {
        fragment.onEnterAnimationDone();
    }
}
