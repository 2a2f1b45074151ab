/*
 * Debounced listener made by RechargeSubmitFragment_ViewBinding. The base class lets one click
 * through and drops the immediate repeats.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeSubmitSixthClick extends DebouncingOnClickListener {
    final RechargeSubmitFragment_ViewBinding binding;
    final RechargeSubmitFragment fragment;

    RechargeSubmitSixthClick(RechargeSubmitFragment_ViewBinding binding, RechargeSubmitFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Passes the tapped view to the fragment's shared onViewClicked method.
        this.fragment.onViewClicked(view);
    }
}
