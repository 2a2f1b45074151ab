/*
 * Requests the next page of friend articles from the presenter, offset by the number already in
 * friendArticles; with 10 loaded, it asks from 10.
 */
package com.pelrevel.nim.module.find.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.game.activity.FriendArticlePresenter2;

final class SquareArticleLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    SquareArticleLoadMoreListener(SquareArticleFragment f) {
        fragment = f;
    }
    final SquareArticleFragment fragment;
    @Override
    public void onLoadMoreRequested() {

        // Nothing loads while the presenter is unset.
        if (fragment.presenter != null) {
            ((FriendArticlePresenter2) fragment.presenter).loadArticleList(fragment.friendArticles.size());
        }
    }
}
