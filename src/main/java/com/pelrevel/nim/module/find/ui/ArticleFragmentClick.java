/*
 * Forwards a debounced click on a bound view to the article fragment's no-argument onViewClicked,
 * and keeps the view binding next to the fragment.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

 class ArticleFragmentClick extends butterknife.internal.DebouncingOnClickListener {
  final ArticleFragment_ViewBinding binding;
  final ArticleFragment fragment;

   ArticleFragmentClick(ArticleFragment_ViewBinding binding, ArticleFragment fragment) {
     this.binding = binding;
     this.fragment = fragment;
  }

   @Override
   public void doClick(View p0) {
    fragment.onViewClicked();
  }
}
