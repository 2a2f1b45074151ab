/*
 * Debounced click handler for an ExchangeMallFragment view that forwards the clicked view itself,
 * so a single onViewClicked method can serve more than one view; repeat taps before clicks are
 * re-enabled are dropped.
 */
package com.pelrevel.nim.module.mine.ui.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExchangeMallBindClickListener extends DebouncingOnClickListener {
    final ExchangeMallFragment_ViewBinding binding;
    final ExchangeMallFragment fragment;

    ExchangeMallBindClickListener(ExchangeMallFragment_ViewBinding binding, ExchangeMallFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
