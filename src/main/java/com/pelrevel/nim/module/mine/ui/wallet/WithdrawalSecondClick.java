/*
 * Debounced click listener built by WithdrawalFragment_ViewBinding. Quick repeat taps are ignored
 * by the base class.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawalSecondClick extends DebouncingOnClickListener {
    final WithdrawalFragment_ViewBinding binding;
    final WithdrawalFragment fragment;

    WithdrawalSecondClick(WithdrawalFragment_ViewBinding binding, WithdrawalFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Forwards the clicked view, so onViewClicked can tell which bound view fired.
        this.fragment.onViewClicked(view);
    }
}
