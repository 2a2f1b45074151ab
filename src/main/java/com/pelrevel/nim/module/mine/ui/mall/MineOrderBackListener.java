/*
 * Plain click listener without debouncing that calls MineOrderFragment.onEnterAnimationDone when
 * its view is tapped.
 */
package com.pelrevel.nim.module.mine.ui.mall;

import android.view.View;

class MineOrderBackListener implements View.OnClickListener {
    final MineOrderFragment fragment;

    MineOrderBackListener(MineOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onEnterAnimationDone();
    }
}
