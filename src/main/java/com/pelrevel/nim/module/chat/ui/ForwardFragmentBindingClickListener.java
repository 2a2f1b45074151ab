/*
 * Debounced click listener, kept with the ForwardFragment view binding, that passes each accepted
 * click to ForwardFragment.onViewClicked with the clicked view so the fragment can branch on which
 * view it was.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForwardFragmentBindingClickListener extends DebouncingOnClickListener {
    final ForwardFragment_ViewBinding binding;

    final ForwardFragment fragment;

    ForwardFragmentBindingClickListener(ForwardFragment_ViewBinding binding, ForwardFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p) {
        fragment.onViewClicked(p);
    }
}
