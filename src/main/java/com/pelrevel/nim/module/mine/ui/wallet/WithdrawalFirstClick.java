package com.pelrevel.nim.module.mine.ui.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener created by WithdrawalFragment_ViewBinding. ButterKnife's base class
 * drops rapid repeat taps.
 */
class WithdrawalFirstClick extends DebouncingOnClickListener {
    final WithdrawalFragment_ViewBinding binding;
    final WithdrawalFragment fragment;

    WithdrawalFirstClick(WithdrawalFragment_ViewBinding binding, WithdrawalFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Passes the tapped view to the fragment's shared onViewClicked dispatcher.
        this.fragment.onViewClicked(view);
    }
}
