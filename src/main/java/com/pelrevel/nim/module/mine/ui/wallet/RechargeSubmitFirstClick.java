/*
 * Debounced click listener built by RechargeSubmitFragment_ViewBinding. Repeat taps that arrive
 * too quickly are ignored by the base class.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeSubmitFirstClick extends DebouncingOnClickListener {
    final RechargeSubmitFragment_ViewBinding binding;
    final RechargeSubmitFragment fragment;

    RechargeSubmitFirstClick(RechargeSubmitFragment_ViewBinding binding, RechargeSubmitFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Forwards the tapped view to the fragment's shared onViewClicked dispatcher.
        this.fragment.onViewClicked(view);
    }
}
