/*
 * For a logged-in user, opens the invite page through the parent MainFragment; otherwise it
 * requests login. Nothing opens when the mine fragment has no parent.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

import com.pelrevel.nim.module.main.ui.MainFragment;

class MineInviteClickListener implements View.OnClickListener {
    final MineFragment fragment;

    MineInviteClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.isLoggedIn()) {
            if (fragment.getParentFragment() != null) {
                ((MainFragment) fragment.getParentFragment()).startFragment(InviteFragment.newInstance());
            }
        } else {
            //未登录
            fragment.requestLogin();
        }
    }
}
