/*
 * Closes the chat background screen when the view it is attached to is clicked, by calling the
 * fragment's finish().
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

class ChatBgClickListener implements View.OnClickListener {
    final ChatBgFragment fragment;

    ChatBgClickListener(final ChatBgFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View it) {
        fragment.finish();
    }
}
