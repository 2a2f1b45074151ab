/*
 * Finishes the shot activity when the camera view's close control is clicked; no result is set
 * here.
 */
package com.pelrevel.nim.nim.ui;

import com.netease.nim.uikit.shot.listener.ClickListener;

class ShotCloseListener implements ClickListener {
    final ShotActivity activity;

    ShotCloseListener(ShotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
