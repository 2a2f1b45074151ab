/*
 * Back action for the complaint screen and for the notice shown after submitting: it hides the
 * keyboard first, then pops the fragment.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

class ComplaintsBackClickListener implements View.OnClickListener {
    final ComplaintsFragment fragment;

    ComplaintsBackClickListener(ComplaintsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.hideKeyboard();
        fragment.pop();
    }
}
