/*
 * Debounced click binding that sends a click on its view to the withdrawal fragment's
 * onViewClicked along with that view.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawalViewClickListener2 extends DebouncingOnClickListener {
    final WithdrawalFragment_ViewBinding binding;
    final WithdrawalFragment fragment;

    WithdrawalViewClickListener2(WithdrawalFragment_ViewBinding binding, WithdrawalFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // Because of the base class debounce, a quick double tap calls onViewClicked only once.
        fragment.onViewClicked(v);
    }
}
