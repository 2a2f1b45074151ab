/*
 * Opens a viewer for a tapped grid item. Image messages go to ImagePreviewFragment and every other
 * type to PlayVideoFragment, both with false as the second argument.
 */
package com.pelrevel.nim.nim.ui;

import com.netease.nim.uikit.business.session.adapter.MediaAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

class WatchPicMediaClickListener implements MediaAdapter.OnMediaClickListener {
    final WatchPicAndVideoFragment fragment;

    WatchPicMediaClickListener(WatchPicAndVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMediaClick(IMMessage message) {
        // The grid's query asks only for image and video messages, so the else branch handles
        // videos.
        if (message.getMsgType() == MsgTypeEnum.image) {
            fragment.start(ImagePreviewFragment.newInstance(message, false));
        } else {
            // 视频
            fragment.start(PlayVideoFragment.newInstance(message, false));
        }
    }
}
