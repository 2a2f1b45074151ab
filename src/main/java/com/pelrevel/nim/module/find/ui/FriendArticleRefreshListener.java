/*
 * Pull-to-refresh restarts the friend article list by asking the presenter to load from offset 0,
 * while load-more passes the current list size.
 */
package com.pelrevel.nim.module.find.ui;

import com.pelrevel.nim.game.activity.FriendArticlePresenter;

 class FriendArticleRefreshListener extends in.srain.cube.views.ptr.PtrDefaultHandler {
  final FriendArticleFragment fragment;

   FriendArticleRefreshListener(FriendArticleFragment fragment) {
     this.fragment = fragment;
  }

  @Override
  public void onRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout p0) {
    ((FriendArticlePresenter)fragment.presenter).loadArticles(0);
  }
}
