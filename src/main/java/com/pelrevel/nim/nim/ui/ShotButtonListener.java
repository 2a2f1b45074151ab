package com.pelrevel.nim.nim.ui;

import android.view.View;

import com.netease.nim.uikit.shot.listener.ClickListener;

/**
 * Hands a view's click to the camera screen's button listener.
 */
class ShotButtonListener implements View.OnClickListener {
    final ClickListener listener;

    ShotButtonListener(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick();
    }
}
