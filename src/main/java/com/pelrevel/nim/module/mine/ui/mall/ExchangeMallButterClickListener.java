/*
 * Second debounced handler for ExchangeMallFragment that, like the bind listener, passes the
 * tapped view to onViewClicked, while DebouncingOnClickListener drops taps that arrive before
 * clicks are re-enabled.
 */
package com.pelrevel.nim.module.mine.ui.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExchangeMallButterClickListener extends DebouncingOnClickListener {
    final ExchangeMallFragment_ViewBinding binding;
    final ExchangeMallFragment fragment;

    ExchangeMallButterClickListener(ExchangeMallFragment_ViewBinding binding, ExchangeMallFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
