/*
 * Click listener for the confirm-order top bar's back view; each click calls
 * onEnterAnimationDone() on the fragment it was built with.
 */
package com.pelrevel.nim.module.mine.ui.mall;

import android.view.View;

/**
 * The back button of the confirm-order page.
 */
class ConfirmOrderBackListener implements View.OnClickListener {
    final ConfirmOrderFragment fragment;

    ConfirmOrderBackListener(ConfirmOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onEnterAnimationDone();
    }
}
