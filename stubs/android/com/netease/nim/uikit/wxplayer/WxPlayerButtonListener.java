// Part of the video player stand-in: its close and menu buttons.
package com.netease.nim.uikit.wxplayer;

import android.view.View;

class WxPlayerButtonListener implements View.OnClickListener {
    private final WxPlayer player;

    WxPlayerButtonListener(WxPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.onButtonClick(player.isCloseButton(v));
    }
}
