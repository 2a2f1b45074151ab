/*
 * Back-button handler for VerifyFragment; a click only calls the fragment's onEnterAnimationDone.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;

class VerifyBackClickListener implements View.OnClickListener {

    final VerifyFragment fragment;

    VerifyBackClickListener(VerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onEnterAnimationDone();
    }
}
