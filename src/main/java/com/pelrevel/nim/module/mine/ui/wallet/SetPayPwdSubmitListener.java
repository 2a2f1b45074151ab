/*
 * Click handler that calls the fragment's onEnterAnimationDone when its view is tapped.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.view.View;

class SetPayPwdSubmitListener implements View.OnClickListener {
    final SetPayPwdFragment fragment;

    SetPayPwdSubmitListener(SetPayPwdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onEnterAnimationDone();
    }
}
