/*
 * Receives the result of a message list request made for the image preview fragment. A successful
 * list goes to onMessagesLoaded; failure codes and exceptions are not passed on.
 */
package com.pelrevel.nim.nim.ui;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

class ImagePreviewMessageCallback implements RequestCallback<List<IMMessage>> {
    final ImagePreviewFragment fragment;

    ImagePreviewMessageCallback(ImagePreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<IMMessage> param) {
        fragment.onMessagesLoaded(param);
    }

    @Override
    public void onFailed(int code) {

    }

    @Override
    public void onException(Throwable exception) {

    }
}
