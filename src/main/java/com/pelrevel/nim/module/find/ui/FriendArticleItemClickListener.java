/*
 * On a tap on a friend-article row, closes the comment input bar and clears its text. It then
 * opens the tapped article's detail screen through the parent fragment chain.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.module.main.ui.MainFragment;

import app.ui.base.BaseFragment;

 class FriendArticleItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final FriendArticleFragment fragment;

   FriendArticleItemClickListener(FriendArticleFragment fragment) {
     this.fragment = fragment;
  }

  @Override
  public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter p0, View p1, int position) {
    // onLazyInitView runs first on every tap, ahead of the empty-list check below.
    fragment.onLazyInitView();
    fragment.editTextBodyLl.setVisibility(View.GONE);
    fragment.circleEt.setText("");
    // The input bar is reset before this check, so a tap on an empty list still closes and clears
    // it.
    if(fragment.articles.size() == 0) return;
    if(fragment.getParentFragment() != null) {
      // The parent must be a FrendCircleFragment. With isMainTab set, the detail opens through the
      // grandparent MainFragment; otherwise the parent is cast to BaseFragment.
      if(((FrendCircleFragment)fragment.getParentFragment()).isMainTab) {
        ((MainFragment)fragment.getParentFragment().getParentFragment()).start(FriendCircleDetailFragment.newInstance(fragment.articles.get(position)));
      } else {
        FriendCircleDetailFragment.start((BaseFragment)fragment.getParentFragment(),fragment.articles.get(position));
      }
    }
  }
}
