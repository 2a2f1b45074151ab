/*
 * Debounced click listener created by RechargeSubmitFragment_ViewBinding. The ButterKnife base
 * class filters out rapid repeat taps before doClick runs.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeSubmitFourthClick extends DebouncingOnClickListener {
    final RechargeSubmitFragment_ViewBinding binding;
    final RechargeSubmitFragment fragment;

    RechargeSubmitFourthClick(RechargeSubmitFragment_ViewBinding binding, RechargeSubmitFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through, so one fragment method can handle several bound views.
        this.fragment.onViewClicked(view);
    }
}
