/*
 * When its view is clicked, deletes a friend article through the second presenter, provided an
 * article list is loaded.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import com.pelrevel.nim.game.activity.FriendArticlePresenter2;

 class SquareArticleItemClick implements View.OnClickListener {
  final SquareArticleFragment fragment;
  
  final int position;

   SquareArticleItemClick(SquareArticleFragment fragment, int position) {
     this.fragment = fragment;
     this.position = position;
  }

  @Override
  public void onClick(View p0) {
    // The stored position is one ahead of the list index, so position 1 deletes the article at
    // friendArticles index 0.
    if(fragment.friendArticles != null) {
      ((FriendArticlePresenter2)fragment.presenter).deleteArticle(fragment.friendArticles.get(position-1).getId());
    }
  }
}
