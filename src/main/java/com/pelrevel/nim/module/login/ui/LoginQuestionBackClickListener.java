/*
 * Sends any click to the question fragment's goBack, without checking which view was clicked.
 */
package com.pelrevel.nim.module.login.ui;

import android.view.View;

class LoginQuestionBackClickListener implements View.OnClickListener {
    final LoginQuestionFragment fragment;

    LoginQuestionBackClickListener(LoginQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View p0) {
        fragment.goBack();
    }
}
