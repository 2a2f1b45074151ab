/*
 * Click listener that ends pattern verification by calling the fragment's finishVerify.
 */
package com.pelrevel.nim.module.mine.ui.lock;

import android.view.View;

class VerifyPatternClickListener implements View.OnClickListener {

    final VerifyPatternFragment fragment;

    VerifyPatternClickListener(VerifyPatternFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.finishVerify();
    }

}
