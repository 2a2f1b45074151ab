/*
 * ButterKnife's debouncing base drops rapid repeat clicks, and every click it accepts goes to the
 * fragment's onViewClicked with the clicked view, like the sibling forwarders.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ArticleBindingClickB extends DebouncingOnClickListener {
    ArticleBindingClickB(ArticleDetailFragment_ViewBinding b, ArticleDetailFragment f) {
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
