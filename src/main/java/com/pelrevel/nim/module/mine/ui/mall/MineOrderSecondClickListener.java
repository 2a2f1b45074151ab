/*
 * Second debounced handler for MineOrderFragment that passes the tapped view to onViewClicked, so
 * one method can handle several views.
 */
package com.pelrevel.nim.module.mine.ui.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineOrderSecondClickListener extends DebouncingOnClickListener {
    final MineOrderFragment_ViewBinding binding;
    final MineOrderFragment fragment;

    MineOrderSecondClickListener(MineOrderFragment_ViewBinding binding, MineOrderFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
