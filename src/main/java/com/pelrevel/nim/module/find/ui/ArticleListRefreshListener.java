/*
 * Starting a pull-to-refresh makes the list fragment load with page argument 0, where load-more
 * passes 1.
 */
package com.pelrevel.nim.module.find.ui;

 class ArticleListRefreshListener extends in.srain.cube.views.ptr.PtrDefaultHandler {
  final ArticleListFragment fragment;

   ArticleListRefreshListener(ArticleListFragment fragment) {
     this.fragment = fragment;
  }

  @Override
  public void onRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout p0) {
    fragment.loadPage(0);
  }
}
