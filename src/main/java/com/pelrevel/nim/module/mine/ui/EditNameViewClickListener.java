/*
 * ButterKnife debouncing listener that forwards clicks on bound views of the edit-name screen to
 * the fragment's onViewClicked, passing the view. The base class filters rapid repeat clicks.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

class EditNameViewClickListener extends butterknife.internal.DebouncingOnClickListener {
    final EditNameFragment_ViewBinding binding;
    final EditNameFragment fragment;

    EditNameViewClickListener(EditNameFragment_ViewBinding binding, EditNameFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
