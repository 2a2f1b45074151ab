/*
 * Plain click listener without debouncing that calls ExchangeMallFragment.onEnterAnimationDone on
 * every tap of its view.
 */
package com.pelrevel.nim.module.mine.ui.mall;

import android.view.View;

class ExchangeMallClickListener implements View.OnClickListener {
    final ExchangeMallFragment fragment;

    ExchangeMallClickListener(ExchangeMallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onEnterAnimationDone();
    }
}
