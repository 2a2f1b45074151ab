/*
 * Forwards a debounced click on a view bound in ChatBgFragment_ViewBinding to the fragment's
 * onViewClicked, which receives the clicked view. The debouncing base class filters out rapid
 * repeat clicks.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatBgClickListener3 extends DebouncingOnClickListener {
    final ChatBgFragment_ViewBinding binding;
    final ChatBgFragment fragment;

    ChatBgClickListener3(ChatBgFragment_ViewBinding viewBinding, ChatBgFragment fragment) {
        this.binding = viewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        this.fragment.onViewClicked(p0);
    }
}
