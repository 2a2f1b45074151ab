/*
 * Calls the favorite list fragment's goBack on every click, whichever view fired it.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

class FavoriteListBackListener implements View.OnClickListener {
    final FavoriteListFragment fragment;

    FavoriteListBackListener(FavoriteListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.goBack();
    }
}
