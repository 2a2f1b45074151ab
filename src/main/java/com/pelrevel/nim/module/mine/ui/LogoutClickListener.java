package com.pelrevel.nim.module.mine.ui;

import android.view.View;


class LogoutClickListener implements View.OnClickListener {
    final SetFragment setFragment;

    LogoutClickListener(final SetFragment setFragment) {

        this.setFragment = setFragment;
    }

    @Override
    public void onClick(View v) {
        // The server ends the session first; SetFragment.showProgress then logs out here.
        setFragment.presenter.logout();
    }
}
