/*
 * Routes a debounced click on a view bound for the article list fragment to its no-argument
 * onViewClicked, so the clicked view itself is not passed on.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

 class ArticleListViewClick extends butterknife.internal.DebouncingOnClickListener {
  final ArticleListFragment_ViewBinding binding;
  final ArticleListFragment fragment;

   ArticleListViewClick(ArticleListFragment_ViewBinding binding, ArticleListFragment fragment) {
     this.binding = binding;
     this.fragment = fragment;
  }

   @Override
   public void doClick(View p0) {
    fragment.onViewClicked();
  }
}
