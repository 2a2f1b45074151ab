/*
 * Forwards clicks to the chat fragment's onViewClicked. As a ButterKnife DebouncingOnClickListener
 * it ignores a click that comes right after another, so a quick double tap makes one call.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class P2PChatClickListener extends DebouncingOnClickListener {
    final P2PChatFragment_ViewBinding binding;
    final P2PChatFragment fragment;

    P2PChatClickListener(P2PChatFragment_ViewBinding p2PChatFragment_ViewBinding, P2PChatFragment p2PChatFragment) {
        binding = p2PChatFragment_ViewBinding;
        fragment = p2PChatFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
