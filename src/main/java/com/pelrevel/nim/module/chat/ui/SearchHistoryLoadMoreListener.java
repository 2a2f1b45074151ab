/*
 * When the list asks for more results, hides the keyboard and repeats the search with the current
 * text; the second argument is true once any messages are already listed.
 */
package com.pelrevel.nim.module.chat.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SearchHistoryLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final SearchHistoryFragment fragment;

    SearchHistoryLoadMoreListener(SearchHistoryFragment searchHistoryFragment) {
        this.fragment = searchHistoryFragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.hideKeyboard();
        fragment.search(fragment.mEtContent.getText().toString(), fragment.messages.size() > 0);
    }
}
