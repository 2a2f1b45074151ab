/*
 * Dismiss listener that clears LoginFragment's centerDialog reference once the dialog closes, so
 * the fragment no longer holds it.
 */
package com.pelrevel.nim.module.login.ui;

import com.pelrevel.library.widget.dialog.CenterDialog;

class LoginDismissListener implements CenterDialog.OnDismissListener {
    final LoginFragment fragment;

    LoginDismissListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.centerDialog = null;
    }
}
