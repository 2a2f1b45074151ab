/*
 * Debounced click handler created by the fragment's view binding. Every accepted click is
 * forwarded unchanged to the fragment's onViewClicked, which decides what to do from the clicked
 * view's id.
 */
package com.pelrevel.nim.module.mine.ui.favourable;

import android.view.View;

class FavourableRecordClickListener extends butterknife.internal.DebouncingOnClickListener {
    final FavourableApplyRecordingFragment_ViewBinding binding;
    final FavourableApplyRecordingFragment fragment;

    FavourableRecordClickListener(FavourableApplyRecordingFragment_ViewBinding binding, FavourableApplyRecordingFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
