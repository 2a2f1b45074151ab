/*
 * Click handler bound to a conversation screen view. ButterKnife's DebouncingOnClickListener
 * filters rapid repeated clicks before doClick runs, and the clicked view is then forwarded to the
 * fragment.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConversationClickAction extends DebouncingOnClickListener {
    final ConversationFragment_ViewBinding binding;
    final ConversationFragment fragment;

    ConversationClickAction(final ConversationFragment_ViewBinding binding, final ConversationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through, so the fragment's onViewClicked tells the bound views apart.
        fragment.onViewClicked(view);
    }
}
