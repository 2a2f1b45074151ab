/*
 * Plain click listener without debouncing that calls OrderDetailFragment.onEnterAnimationDone when
 * its view is tapped.
 */
package com.pelrevel.nim.module.mine.ui.mall;

import android.view.View;

class OrderDetailBackListener implements View.OnClickListener {
    final OrderDetailFragment fragment;

    OrderDetailBackListener(OrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onEnterAnimationDone();
    }
}
