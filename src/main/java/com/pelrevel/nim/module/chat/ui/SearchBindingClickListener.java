/*
 * Debounced click handler from SearchFragment's view binding that passes the clicked view on to
 * onViewClicked.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchBindingClickListener extends DebouncingOnClickListener {
    final SearchFragment_ViewBinding binding;
    final SearchFragment target;

    SearchBindingClickListener(SearchFragment_ViewBinding searchFragment_ViewBinding, SearchFragment searchFragment) {
        this.binding = searchFragment_ViewBinding;
        this.target = searchFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
