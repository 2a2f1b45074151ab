/*
 * Another debounced forwarder for the article detail screen: accepted clicks reach
 * ArticleDetailFragment.onViewClicked with the clicked view, the same method the sibling
 * forwarders call.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ArticleBindingClickE extends DebouncingOnClickListener {
    ArticleBindingClickE(ArticleDetailFragment_ViewBinding b, ArticleDetailFragment f) {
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
