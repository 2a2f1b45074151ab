/*
 * Debounced click binding that passes a click on its view, and the view itself, to the recharge
 * fragment's onViewClicked.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeViewClickListener5 extends DebouncingOnClickListener {
    final RechargeFragment_ViewBinding binding;
    final RechargeFragment fragment;

    RechargeViewClickListener5(RechargeFragment_ViewBinding binding, RechargeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // The debounce in the base class means back-to-back taps produce a single call here.
        fragment.onViewClicked(v);
    }
}
