/*
 * ButterKnife debouncing listener that routes clicks from bound views to the complaints fragment's
 * onViewClicked. It passes the view so the fragment can tell which control fired.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

class ComplaintsViewClickListener extends butterknife.internal.DebouncingOnClickListener {
    final ComplaintsFragment_ViewBinding binding;
    final ComplaintsFragment fragment;

    ComplaintsViewClickListener(ComplaintsFragment_ViewBinding binding, ComplaintsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
