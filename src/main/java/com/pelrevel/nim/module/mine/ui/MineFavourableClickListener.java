/*
 * For a logged-in user, asks the parent MainFragment to start the favourable-activity page; a
 * logged-out user gets a login request instead.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

import com.pelrevel.nim.module.main.ui.MainFragment;
import com.pelrevel.nim.module.mine.ui.favourable.FavourableActivityFragment;

class MineFavourableClickListener implements View.OnClickListener {
    final MineFragment fragment;

    MineFavourableClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.isLoggedIn()) {
            // With no parent fragment nothing opens; the cast throws if the parent is not a
            // MainFragment.
            if (fragment.getParentFragment() != null) {
                ((MainFragment) fragment.getParentFragment()).startFragment(FavourableActivityFragment.newInstance());
            }
        } else {
            //未登录
            fragment.requestLogin();
        }
    }
}
