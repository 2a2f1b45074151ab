/*
 * Debounced click binding for the search detail screen that forwards the clicked view to
 * SearchDetailFragment.onViewClicked, where the action is chosen by view.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchDetailBackClickAction extends DebouncingOnClickListener {
    final SearchDetailFragment_ViewBinding binding;

    final SearchDetailFragment fragment;

    SearchDetailBackClickAction(final SearchDetailFragment_ViewBinding binding,
            final SearchDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * DebouncingOnClickListener drops repeat clicks that follow too closely, so this runs once per
     * burst.
     */
    @Override
    public void doClick(View param) {
        fragment.onViewClicked(param);
    }
}
