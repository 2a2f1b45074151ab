/*
 * Debounced click handler for ConfirmOrderFragment: ButterKnife's DebouncingOnClickListener
 * ignores further taps until clicks are re-enabled on the main thread, so a quick double tap calls
 * onViewClicked once.
 */
package com.pelrevel.nim.module.mine.ui.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmOrderClickListener extends DebouncingOnClickListener {
    final ConfirmOrderFragment_ViewBinding binding;
    final ConfirmOrderFragment fragment;

    ConfirmOrderClickListener(ConfirmOrderFragment_ViewBinding binding, ConfirmOrderFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked();
    }
}
