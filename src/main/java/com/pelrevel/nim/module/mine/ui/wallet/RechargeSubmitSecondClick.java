/*
 * Debounced listener from RechargeSubmitFragment_ViewBinding. Quick repeat taps are swallowed by
 * ButterKnife's base class before reaching doClick.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeSubmitSecondClick extends DebouncingOnClickListener {
    final RechargeSubmitFragment_ViewBinding binding;
    final RechargeSubmitFragment fragment;

    RechargeSubmitSecondClick(RechargeSubmitFragment_ViewBinding binding, RechargeSubmitFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Passes the clicked view to the fragment's single onViewClicked handler.
        this.fragment.onViewClicked(view);
    }
}
