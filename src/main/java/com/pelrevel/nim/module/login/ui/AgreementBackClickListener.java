/*
 * Forwards every click, whatever view it came from, to the agreement fragment's goBack.
 */
package com.pelrevel.nim.module.login.ui;

import android.view.View;

class AgreementBackClickListener implements View.OnClickListener {
    final AgreementFragment fragment;

    AgreementBackClickListener(AgreementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View p0) {
        fragment.goBack();
    }
}
