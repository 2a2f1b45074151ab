/*
 * Requests the next batch of friend articles, using the count already loaded as the offset. With
 * 20 articles shown, the presenter is asked to load from 20.
 */
package com.pelrevel.nim.module.find.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.game.activity.FriendArticlePresenter;

 class FriendArticleLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final FriendArticleFragment fragment;

   FriendArticleLoadMoreListener(FriendArticleFragment fragment) {
     this.fragment = fragment;
  }

  @Override
  public void onLoadMoreRequested() {
    ((FriendArticlePresenter)fragment.presenter).loadArticles(fragment.articles.size());
  }
}
