/*
 * Butter Knife click handler for ChatBgFragment: the debouncing base class drops rapid repeat
 * clicks, and each accepted click is passed with its view to onViewClicked.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatBgClickListener4 extends DebouncingOnClickListener {
    final ChatBgFragment_ViewBinding binding;
    final ChatBgFragment target;

    ChatBgClickListener4(ChatBgFragment_ViewBinding binding, ChatBgFragment chatBgFragment) {
        this.binding = binding;
        this.target = chatBgFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
