/*
 * Debounced click handler for a MineOrderFragment view that passes the tapped view to
 * onViewClicked and drops repeat taps until clicks are re-enabled.
 */
package com.pelrevel.nim.module.mine.ui.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineOrderFirstClickListener extends DebouncingOnClickListener {
    final MineOrderFragment_ViewBinding binding;
    final MineOrderFragment fragment;

    MineOrderFirstClickListener(MineOrderFragment_ViewBinding binding, MineOrderFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
