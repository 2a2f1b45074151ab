/*
 * Calls goBack on the favorite detail fragment for every click, whichever view fired it.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

class FavoriteDetailBackListener implements View.OnClickListener {
    final FavoriteDetailFragment fragment;

    FavoriteDetailBackListener(FavoriteDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.goBack();
    }
}
