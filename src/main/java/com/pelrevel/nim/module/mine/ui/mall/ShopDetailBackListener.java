/*
 * Plain click listener without debouncing that calls ShopDetailFragment.onEnterAnimationDone when
 * its view is tapped.
 */
package com.pelrevel.nim.module.mine.ui.mall;

import android.view.View;

class ShopDetailBackListener implements View.OnClickListener {
    final ShopDetailFragment fragment;

    ShopDetailBackListener(ShopDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onEnterAnimationDone();
    }
}
