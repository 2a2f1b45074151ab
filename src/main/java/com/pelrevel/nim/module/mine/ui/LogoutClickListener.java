package com.pelrevel.nim.module.mine.ui;

import android.view.View;

import com.pelrevel.nim.core.data.LocalDataCleaner;
import com.pelrevel.nim.module.login.ui.LoginFragment;
import com.pelrevel.nim.module.main.ui.UserManager;

class LogoutClickListener implements View.OnClickListener {
    final SetFragment setFragment;

    LogoutClickListener(final SetFragment setFragment) {

        this.setFragment = setFragment;
    }

    @Override
    public void onClick(View v) {


        // Local data is cleared and the user logged out before the login screen opens. An
        // exception at any step skips the steps after it, with no message.
        try{
            LocalDataCleaner.clearAll();
            UserManager.getInstance().logout2();
            setFragment.startFragment(LoginFragment.newInstance());
        } catch (Exception e) {

        }
    }
}
