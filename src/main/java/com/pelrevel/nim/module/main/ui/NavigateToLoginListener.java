/*
 * Click handler for a confirm dialog that first closes the dialog, then pushes a new LoginFragment
 * from MainFragment.
 */
package com.pelrevel.nim.module.main.ui;

import android.view.View;

import com.pelrevel.nim.dialog.ConfirmDialog2;
import com.pelrevel.nim.module.login.ui.LoginFragment;

class NavigateToLoginListener implements View.OnClickListener {
    final MainFragment fragment;
    final ConfirmDialog2 dialog;

    NavigateToLoginListener(MainFragment fragment, ConfirmDialog2 dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissed before the navigation so the dialog is not left showing over the login screen.
        dialog.dismiss();
        fragment.start(LoginFragment.newInstance());
    }
}
