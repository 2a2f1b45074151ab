/*
 * Debounced listener created by RechargeSubmitFragment_ViewBinding. ButterKnife's base class drops
 * rapid repeat clicks and passes each accepted one on.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeSubmitFifthClick extends DebouncingOnClickListener {
    final RechargeSubmitFragment_ViewBinding binding;
    final RechargeSubmitFragment fragment;

    RechargeSubmitFifthClick(RechargeSubmitFragment_ViewBinding binding, RechargeSubmitFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is forwarded, so onViewClicked can tell the bound views apart.
        this.fragment.onViewClicked(view);
    }
}
