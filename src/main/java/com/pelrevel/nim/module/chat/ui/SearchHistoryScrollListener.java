/*
 * Hides the keyboard whenever the search result list changes scroll state, such as when a drag
 * starts, after letting the base listener handle the change.
 */
package com.pelrevel.nim.module.chat.ui;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

class SearchHistoryScrollListener extends RecyclerView.OnScrollListener {
    final SearchHistoryFragment fragment;

    SearchHistoryScrollListener(SearchHistoryFragment searchHistoryFragment) {
        this.fragment = searchHistoryFragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        fragment.hideKeyboard();
    }
}
