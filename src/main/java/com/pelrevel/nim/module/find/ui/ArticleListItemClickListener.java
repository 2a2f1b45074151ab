/*
 * Handles a tap on an article list row. It opens that article's detail screen through the parent
 * fragment chain, marks the row as viewed and redraws the list. It then asks the parent
 * ArticleFragment to reload the page for this list's tab index.
 */
package com.pelrevel.nim.module.find.ui;

import android.support.v4.app.Fragment;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.module.main.ui.MainFragment;

import app.ui.base.BaseFragment;

 class ArticleListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final ArticleListFragment fragment;

   ArticleListItemClickListener(ArticleListFragment fragment) {
     this.fragment = fragment;
  }

  @Override
  public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter p0, View p1, int position) {
    if(fragment.articles != null) {
      // The parent must be an ArticleFragment. With fromMain set, its parent must be a
      // MainFragment; otherwise the parent is cast to BaseFragment. A wrong type throws.
      if(fragment.getParentFragment() != null) {
        if(((ArticleFragment)fragment.getParentFragment()).fromMain) {
          ((MainFragment)fragment.getParentFragment().getParentFragment()).start(ArticleDetailFragment.newInstance(fragment.articles.get(position).getTitle(),fragment.articles.get(position).getId(),fragment.articles.get(position)));
        } else {
          ArticleDetailFragment.start((BaseFragment)fragment.getParentFragment(),fragment.articles.get(position).getTitle(),fragment.articles.get(position).getId(),fragment.articles.get(position));
        }
      }
      // Sets the tapped article's view state to "1" in place, so the adapter redraw on the next
      // line shows the row in that state.
      fragment.articles.get(position).setViewState("1");
      fragment.adapter.notifyDataSetChanged();
    }
    // This runs even when the article list is null. The reload happens only when the parent really
    // is an ArticleFragment.
    Fragment parent = fragment.getParentFragment();
    if(parent != null && parent instanceof ArticleFragment) {
      ((ArticleFragment)parent).loadPage(fragment.tabIndex);
    }
  }
}
