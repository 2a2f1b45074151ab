/*
 * Item click listener that ignores which row was tapped. Each click submits the two strings
 * captured at construction through the friend article presenter.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.game.activity.FriendArticlePresenter;

 class FriendArticleItemClickWithArgs implements BaseQuickAdapter.OnItemClickListener {
  final FriendArticleFragment fragment;
  
  final String first;
  
  final String second;

   /**
    * first and second reach submitArticle in that same order.
    */
   FriendArticleItemClickWithArgs(FriendArticleFragment fragment, String first, String second) {
     this.fragment = fragment;
     this.first = first;
     this.second = second;
  }

  @Override
  public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter p0, View p1, int p2) {
    ((FriendArticlePresenter)fragment.presenter).submitArticle(first,second);
  }
}
