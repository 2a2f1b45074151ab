/*
 * Forwards a click on a view bound for P2PProfileDetailFragment to onViewClicked with that view,
 * which picks the action; the ButterKnife debouncing base class drops rapid repeat clicks.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * P2P资料 View 事件
 */
class P2PProfileFifthClickListener extends DebouncingOnClickListener {
    final P2PProfileDetailFragment_ViewBinding binding;
    final P2PProfileDetailFragment fragment;

    P2PProfileFifthClickListener(P2PProfileDetailFragment_ViewBinding binding, P2PProfileDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p1) {
        fragment.onViewClicked(p1);
    }
}
