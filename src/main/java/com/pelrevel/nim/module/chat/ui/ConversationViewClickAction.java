/*
 * Debounced click handler for a conversation screen view. After ButterKnife's
 * DebouncingOnClickListener drops rapid repeat clicks, it forwards the clicked view to the
 * fragment's onViewClicked, which decides what to do from the view.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConversationViewClickAction extends DebouncingOnClickListener {
    final ConversationFragment_ViewBinding binding;
    final ConversationFragment fragment;

    ConversationViewClickAction(final ConversationFragment_ViewBinding binding, final ConversationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view is forwarded unchanged, so the fragment can branch on its identity.
        fragment.onViewClicked(view);
    }
}
