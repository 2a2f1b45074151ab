/*
 * A logged-in user either gets showTimeRedLocked while timeRedLocked is true, or the
 * TimeRedFragment page through the parent MainFragment. A logged-out user is asked to log in.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

import com.pelrevel.nim.module.main.ui.MainFragment;

class MineTimeRedClickListener implements View.OnClickListener {
    final MineFragment fragment;

    MineTimeRedClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.isLoggedIn()) {
            if (fragment.timeRedLocked) {
                fragment.showTimeRedLocked();
            } else {
                if (fragment.getParentFragment() != null) {
                    ((MainFragment) fragment.getParentFragment()).startFragment(TimeRedFragment.newInstance());
                }
            }
        } else {
            //未登录
            fragment.requestLogin();
        }
    }
}
