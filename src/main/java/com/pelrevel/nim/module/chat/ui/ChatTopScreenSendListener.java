/*
 * Passes a click on the send button straight to ChatTopScreenFragment.send, which does the
 * checking and sending.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

class ChatTopScreenSendListener implements View.OnClickListener {
    final ChatTopScreenFragment fragment;

    ChatTopScreenSendListener(ChatTopScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.send();
    }
}
