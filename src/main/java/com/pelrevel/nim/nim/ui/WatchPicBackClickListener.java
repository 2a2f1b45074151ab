/*
 * Handles the media grid's top-bar back button by calling the fragment's onEnterAnimationDone.
 */
package com.pelrevel.nim.nim.ui;

import android.view.View;

class WatchPicBackClickListener implements View.OnClickListener {
    final WatchPicAndVideoFragment fragment;

    WatchPicBackClickListener(WatchPicAndVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onEnterAnimationDone();
    }
}
