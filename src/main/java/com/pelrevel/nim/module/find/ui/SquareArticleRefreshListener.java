/*
 * Pull-to-refresh for the square article list: asks the presenter to reload friend articles from
 * offset 0, the start the load-more listener then pages on from.
 */
package com.pelrevel.nim.module.find.ui;

import com.pelrevel.nim.game.activity.FriendArticlePresenter2;

final class SquareArticleRefreshListener extends in.srain.cube.views.ptr.PtrDefaultHandler {
    SquareArticleRefreshListener(SquareArticleFragment f) {
        fragment = f;
    }
    final SquareArticleFragment fragment;
    @Override
    public void onRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout p) {
        ((FriendArticlePresenter2) fragment.presenter).loadArticleList(0);
    }
}
