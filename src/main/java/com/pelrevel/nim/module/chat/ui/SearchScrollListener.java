/*
 * Hides SearchFragment's keyboard on every scroll-state change of the result list; position
 * updates in onScroll are ignored.
 */
package com.pelrevel.nim.module.chat.ui;

import android.widget.AbsListView;

class SearchScrollListener implements AbsListView.OnScrollListener {
    final SearchFragment fragment;

    SearchScrollListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        fragment.hideKeyboard();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
