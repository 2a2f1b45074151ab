/*
 * Debounced click handler that the fragment's view binding attaches to a view. Each click it
 * accepts goes straight to the fragment's onViewClicked, along with the clicked view, so all
 * routing by id happens there.
 */
package com.pelrevel.nim.module.mine.ui.favourable;

import android.view.View;

class FavourableRecordBindingClickListener extends butterknife.internal.DebouncingOnClickListener {
    final FavourableApplyRecordingFragment_ViewBinding binding;
    final FavourableApplyRecordingFragment fragment;

    FavourableRecordBindingClickListener(FavourableApplyRecordingFragment_ViewBinding binding, FavourableApplyRecordingFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
