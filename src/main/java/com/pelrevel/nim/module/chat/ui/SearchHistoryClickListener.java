package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchHistoryClickListener extends DebouncingOnClickListener {
    final SearchHistoryFragment_ViewBinding viewBinding;
    final SearchHistoryFragment fragment;

    SearchHistoryClickListener(SearchHistoryFragment_ViewBinding viewBinding, SearchHistoryFragment fragment) {
        this.viewBinding = viewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
