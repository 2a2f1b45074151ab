/*
 * Click handler that dismisses the confirm dialog and then opens the login screen inside
 * MineFragment's parent.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

import app.ui.base.FragmentHost;
import com.pelrevel.nim.dialog.ConfirmDialog2;
import com.pelrevel.nim.module.login.ui.LoginFragment;

class LogoutAndReturnListener implements View.OnClickListener {
    final MineFragment mineFragment;
    final ConfirmDialog2 loginHelper;

    LogoutAndReturnListener(final MineFragment mineFragment, final ConfirmDialog2 loginHelper) {

        this.mineFragment = mineFragment;
        this.loginHelper = loginHelper;
    }

    @Override
    public void onClick(View v) {
        loginHelper.dismiss();
        // With no parent fragment the dialog still closes but no login screen starts. The parent
        // is cast to FragmentHost, so it must implement that type.
        if (mineFragment.getParentFragment() != null) {
            LoginFragment.start((FragmentHost) mineFragment.getParentFragment());
        }
    }
}
