/*
 * Starts the login screen with the parent fragment cast to FragmentHost, with no logged-in check.
 * Without a parent fragment the click does nothing.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

import com.pelrevel.nim.module.login.ui.LoginFragment;

import app.ui.base.FragmentHost;

class MineLoginClickListener implements View.OnClickListener {
    final MineFragment fragment;

    MineLoginClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getParentFragment() != null) {
            LoginFragment.start((FragmentHost) fragment.getParentFragment());
        }
    }
}
