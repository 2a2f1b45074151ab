// Part of the NIM UIKit stand-in's MediaAdapter: a tap on a thumbnail reports its message.
package com.netease.nim.uikit.business.session.adapter;

import android.view.View;

import com.netease.nimlib.sdk.msg.model.IMMessage;

class MediaClickListener implements View.OnClickListener {
    private final MediaAdapter adapter;
    private final IMMessage message;

    MediaClickListener(MediaAdapter adapter, IMMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        adapter.onMediaClick(message);
    }
}
