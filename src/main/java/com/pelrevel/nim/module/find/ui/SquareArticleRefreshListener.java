package com.pelrevel.nim.module.find.ui;

import com.pelrevel.nim.game.activity.FriendArticlePresenter2;

/**
 * Refresh asks for articles from offset zero; load-more uses the loaded count instead.
 */
final class SquareArticleRefreshListener extends f.a.a.a.a.e_2 {
    SquareArticleRefreshListener(SquareArticleFragment f) {
        fragment = f;
    }
    final SquareArticleFragment fragment;
    @Override
    public void a(f.a.a.a.a.h_2 p) {
        ((FriendArticlePresenter2) fragment.presenter).loadArticleList(0);
    }
}
