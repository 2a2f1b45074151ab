/*
 * Debounced click listener built for RechargeSubmitFragment_ViewBinding. ButterKnife's base class
 * ignores repeat taps that follow too closely.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeSubmitThirdClick extends DebouncingOnClickListener {
    final RechargeSubmitFragment_ViewBinding binding;
    final RechargeSubmitFragment fragment;

    RechargeSubmitThirdClick(RechargeSubmitFragment_ViewBinding binding, RechargeSubmitFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Forwards the clicked view, so the fragment's onViewClicked can branch on it.
        this.fragment.onViewClicked(view);
    }
}
