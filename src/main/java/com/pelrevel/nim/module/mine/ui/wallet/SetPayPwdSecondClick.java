/*
 * Debounced click listener created by SetPayPwdFragment_ViewBinding. ButterKnife's base class
 * filters out quick repeat taps.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetPayPwdSecondClick extends DebouncingOnClickListener {
    final SetPayPwdFragment_ViewBinding binding;
    final SetPayPwdFragment fragment;

    SetPayPwdSecondClick(SetPayPwdFragment_ViewBinding binding, SetPayPwdFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Forwards the clicked view to the fragment's shared onViewClicked method.
        this.fragment.onViewClicked(view);
    }
}
