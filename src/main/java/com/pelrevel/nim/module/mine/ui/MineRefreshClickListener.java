/*
 * For a logged-in user, reloads sign info through the presenter; otherwise the click only asks the
 * user to log in.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

class MineRefreshClickListener implements View.OnClickListener {
    final MineFragment fragment;

    MineRefreshClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.isLoggedIn()) {
            fragment.presenter.loadSignInfo();
        } else {
            fragment.requestLogin();
        }
    }
}
