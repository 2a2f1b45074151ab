/*
 * Click handler that calls goBack on the ChatTopScreenFragment given at construction, whatever
 * view was clicked.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

class ChatTopScreenClickListener implements View.OnClickListener {

    final ChatTopScreenFragment fragment;
    ChatTopScreenClickListener(ChatTopScreenFragment chatTopScreenFragment) {
        this.fragment = chatTopScreenFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.goBack();
    }
}
