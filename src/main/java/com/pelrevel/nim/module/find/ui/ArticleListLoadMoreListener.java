/*
 * When the adapter asks for more rows, the list fragment loads with page argument 1, where the
 * refresh handler passes 0.
 */
package com.pelrevel.nim.module.find.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;

 class ArticleListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final ArticleListFragment fragment;

   ArticleListLoadMoreListener(ArticleListFragment fragment) {
     this.fragment = fragment;
  }

  @Override
  public void onLoadMoreRequested() {
    fragment.loadPage(1);
  }
}
