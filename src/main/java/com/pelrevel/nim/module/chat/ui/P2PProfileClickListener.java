/*
 * Forwards debounced clicks on the peer profile screen to the fragment's onViewClicked. Butter
 * Knife's DebouncingOnClickListener calls doClick only when no click has been handled since its
 * posted reset, so rapid repeat taps are dropped.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class P2PProfileClickListener extends DebouncingOnClickListener {
    final P2PProfileDetailFragment_ViewBinding binding;
    final P2PProfileDetailFragment fragment;
    P2PProfileClickListener(P2PProfileDetailFragment_ViewBinding binding, P2PProfileDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
