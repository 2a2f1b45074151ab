package com.pelrevel.nim.module.find.ui;

import com.pelrevel.nim.game.activity.FriendArticlePresenter;

 class FriendArticleRefreshListener extends f.a.a.a.a.e_2 {
  final FriendArticleFragment fragment;

   FriendArticleRefreshListener(FriendArticleFragment fragment) {
     this.fragment = fragment;
  }

  /**
   * Refresh reloads from 0; load-more passes the current article count.
   */
  @Override
  public void a(f.a.a.a.a.h_2 p0) {
    ((FriendArticlePresenter)fragment.presenter).loadArticles(0);
  }
}
