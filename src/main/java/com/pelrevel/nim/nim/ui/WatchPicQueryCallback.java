/*
 * Delivers the session's image and video messages from the SDK query to appendMediaItems. Failure
 * codes and exceptions leave the grid unchanged.
 */
package com.pelrevel.nim.nim.ui;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

class WatchPicQueryCallback implements RequestCallback<List<IMMessage>> {
    final WatchPicAndVideoFragment fragment;

    WatchPicQueryCallback(WatchPicAndVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<IMMessage> param) {
        fragment.appendMediaItems(param);
    }

    @Override
    public void onFailed(int code) {

    }

    @Override
    public void onException(Throwable exception) {

    }
}
