/*
 * Debounced Butter Knife click listener that passes each accepted click, with its view, to
 * ResetPwdFragment.onViewClicked; the base class drops repeat clicks that arrive before it
 * re-enables itself.
 */
package com.pelrevel.nim.module.login.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetPwdClickAction extends DebouncingOnClickListener {
    final ResetPwdFragment_ViewBinding binding;
    final ResetPwdFragment fragment;

    ResetPwdClickAction(ResetPwdFragment_ViewBinding binding, ResetPwdFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
