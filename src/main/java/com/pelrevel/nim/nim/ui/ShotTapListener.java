/*
 * Answers a click from the camera view by asking the shot activity to show a fixed message text.
 */
package com.pelrevel.nim.nim.ui;

import com.netease.nim.uikit.shot.listener.ClickListener;

class ShotTapListener implements ClickListener {
    final ShotActivity activity;

    ShotTapListener(ShotActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick() {
        activity.showMessage("点击");
    }
}
