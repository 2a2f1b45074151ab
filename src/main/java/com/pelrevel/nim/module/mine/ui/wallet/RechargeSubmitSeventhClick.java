/*
 * Debounced click listener set up by RechargeSubmitFragment_ViewBinding. ButterKnife's base class
 * keeps rapid double taps from reaching the fragment twice.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeSubmitSeventhClick extends DebouncingOnClickListener {
    final RechargeSubmitFragment_ViewBinding binding;
    final RechargeSubmitFragment fragment;

    RechargeSubmitSeventhClick(RechargeSubmitFragment_ViewBinding binding, RechargeSubmitFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Hands the clicked view to onViewClicked, which receives every bound view.
        this.fragment.onViewClicked(view);
    }
}
