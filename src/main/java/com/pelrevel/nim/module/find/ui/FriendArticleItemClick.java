/*
 * Click handler bound to one fixed list position. It asks the friend article presenter to load the
 * detail of the article at that position by its id, and skips the call when no list is loaded.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import com.pelrevel.nim.game.activity.FriendArticlePresenter;

 class FriendArticleItemClick implements View.OnClickListener {
  final FriendArticleFragment fragment;
  
  final int position;

   FriendArticleItemClick(FriendArticleFragment fragment, int position) {
     this.fragment = fragment;
     this.position = position;
  }

  @Override
  public void onClick(View p0) {
    if(fragment.articles != null) {
      ((FriendArticlePresenter)fragment.presenter).loadArticleDetail(fragment.articles.get(position).getId());
    }
  }
}
