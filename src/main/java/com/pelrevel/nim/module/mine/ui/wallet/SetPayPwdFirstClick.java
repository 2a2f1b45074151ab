/*
 * Debounced click listener created by SetPayPwdFragment_ViewBinding. ButterKnife's base class
 * drops rapid repeat taps.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetPayPwdFirstClick extends DebouncingOnClickListener {
    final SetPayPwdFragment_ViewBinding binding;
    final SetPayPwdFragment fragment;

    SetPayPwdFirstClick(SetPayPwdFragment_ViewBinding binding, SetPayPwdFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Passes the tapped view to the fragment's shared onViewClicked handler.
        this.fragment.onViewClicked(view);
    }
}
