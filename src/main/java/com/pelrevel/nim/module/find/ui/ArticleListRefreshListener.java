package com.pelrevel.nim.module.find.ui;

 class ArticleListRefreshListener extends f.a.a.a.a.e_2 {
  final ArticleListFragment fragment;

   ArticleListRefreshListener(ArticleListFragment fragment) {
     this.fragment = fragment;
  }

  @Override
  public void a(f.a.a.a.a.h_2 p0) {
    // Refresh passes 0 to loadPage; load-more passes 1.
    fragment.loadPage(0);
  }
}
