/*
 * Forwards a click on a view bound for P2PProfileDetailFragment to onViewClicked, passing the view
 * so the fragment picks the action; the ButterKnife debouncing base class drops rapid repeat
 * clicks.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * P2P资料 View 事件
 */
class P2PProfileFirstClickListener extends DebouncingOnClickListener {
    final P2PProfileDetailFragment_ViewBinding binding;
    final P2PProfileDetailFragment fragment;

    P2PProfileFirstClickListener(P2PProfileDetailFragment_ViewBinding binding, P2PProfileDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p1) {
        fragment.onViewClicked(p1);
    }
}
