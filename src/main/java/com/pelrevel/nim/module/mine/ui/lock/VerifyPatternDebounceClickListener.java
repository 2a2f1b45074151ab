/*
 * Debounced click listener that calls VerifyPatternFragment.onViewClicked with no arguments. The
 * binding reference is stored but this class does not read it.
 */
package com.pelrevel.nim.module.mine.ui.lock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VerifyPatternDebounceClickListener extends DebouncingOnClickListener {

    final VerifyPatternFragment_ViewBinding binding;
    final VerifyPatternFragment fragment;

    VerifyPatternDebounceClickListener(VerifyPatternFragment_ViewBinding binding, VerifyPatternFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }

}
