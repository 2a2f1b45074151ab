package com.pelrevel.nim.module.mine.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Loads the next page of favorites, starting after those already shown.
 */
class FavoriteLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final FavoriteListFragment fragment;

    FavoriteLoadMoreListener(FavoriteListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.loadMore();
    }
}
