/*
 * Click handler that hides the conversation fragment's tip view; GONE also frees the view's layout
 * space, unlike INVISIBLE.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

class ConversationHideListener implements View.OnClickListener {
    final ConversationFragment fragment;

    ConversationHideListener(ConversationFragment conversationFragment) {
        fragment = conversationFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.tipView.setVisibility(View.GONE);
    }
}
