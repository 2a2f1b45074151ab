/*
 * Debounced click handler for the search screen; the clicked view goes straight to the fragment's
 * onViewClicked, and the stored binding stays unused.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

class SearchFragmentClickListener extends butterknife.internal.DebouncingOnClickListener {
    final SearchFragment_ViewBinding binding;
    final SearchFragment fragment;

    SearchFragmentClickListener(SearchFragment_ViewBinding searchFragment_viewBinding, SearchFragment searchFragment) {
        this.binding = searchFragment_viewBinding;
        this.fragment = searchFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
