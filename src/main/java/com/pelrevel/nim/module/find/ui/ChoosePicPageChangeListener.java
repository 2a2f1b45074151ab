/*
 * Registered by the detail fragment on its pager; each selected page's zero-based index goes
 * straight to showIndex, which adds one for display.
 */
package com.pelrevel.nim.module.find.ui;

import android.support.v4.view.ViewPager;

/**
 * Keeps the "n/total" counter on the picture shown.
 */
class ChoosePicPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final ChoosePicDetailFragment fragment;

    ChoosePicPageChangeListener(ChoosePicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.showIndex(position);
    }
}
