/*
 * Forwards clicks on views bound for ChooseBusinessCardFragment to its onViewClicked, passing the
 * clicked view so the fragment can tell them apart; the ButterKnife base class drops rapid repeat
 * clicks.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 发送名片 View 事件监听器
 */
class ChooseBusinessCardClickListener extends DebouncingOnClickListener {
    final ChooseBusinessCardFragment_ViewBinding binding;
    final ChooseBusinessCardFragment fragment;

    ChooseBusinessCardClickListener(ChooseBusinessCardFragment_ViewBinding binding, ChooseBusinessCardFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p1) {
        fragment.onViewClicked(p1);
    }
}
