/*
 * Handles the video player's menu and close buttons. Menu opens the media grid for the fragment's
 * videoMessage, which must be non-null because that grid reads its session id; close calls
 * onEnterAnimationDone.
 */
package com.pelrevel.nim.nim.ui;

import com.netease.nim.uikit.wxplayer.WxPlayer;

class PlayVideoBtnClickListener implements WxPlayer.OnBtnClickListener {
    final PlayVideoFragment fragment;

    PlayVideoBtnClickListener(PlayVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnMenuClick() {
        fragment.start(WatchPicAndVideoFragment.newInstance(fragment.videoMessage));
    }

    @Override
    public void OnCloseClick() {
        fragment.onEnterAnimationDone();
    }
}
