/*
 * Forwards each debounced click on a bound view of the article detail screen to
 * ArticleDetailFragment.onViewClicked, passing the clicked view so that one handler serves them
 * all.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ArticleBindingClick extends DebouncingOnClickListener {
    ArticleBindingClick(ArticleDetailFragment_ViewBinding b, ArticleDetailFragment f) {
        binding = b;
        fragment = f;
    }
    final ArticleDetailFragment_ViewBinding binding;
    final ArticleDetailFragment fragment;
    @Override
    public void doClick(View p) {
        fragment.onViewClicked(p);
    }
}
