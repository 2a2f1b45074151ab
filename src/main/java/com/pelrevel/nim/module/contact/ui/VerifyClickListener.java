/*
 * Routes a click on the view it is attached to into VerifyFragment.onActionClicked.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;

class VerifyClickListener implements View.OnClickListener {

    final VerifyFragment fragment;

    VerifyClickListener(VerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onActionClicked();
    }
}
