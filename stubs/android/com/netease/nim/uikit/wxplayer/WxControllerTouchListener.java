// Part of the video controller stand-in: taps and long presses on the controller layer.
package com.netease.nim.uikit.wxplayer;

import android.view.View;

class WxControllerTouchListener implements View.OnClickListener, View.OnLongClickListener {
    private final WxMediaController controller;

    WxControllerTouchListener(WxMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        controller.onTap();
    }

    @Override
    public boolean onLongClick(View v) {
        return controller.onLongPress();
    }
}
