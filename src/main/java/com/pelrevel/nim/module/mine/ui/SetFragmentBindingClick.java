/*
 * Debounced ButterKnife click action for the settings screen. It ignores the clicked view and
 * calls SetFragment.onViewClicked() with no arguments, so the handler cannot tell which bound view
 * was clicked.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetFragmentBindingClick extends DebouncingOnClickListener {
    final SetFragment_ViewBinding binding;

    final SetFragment setFragment;

    SetFragmentBindingClick(final SetFragment_ViewBinding setFragmentViewBinding, final SetFragment setFragment) {
        this.binding = setFragmentViewBinding;

        this.setFragment = setFragment;
    }

    @Override
    public void doClick(final View view) {
        setFragment.onViewClicked();
    }
}
