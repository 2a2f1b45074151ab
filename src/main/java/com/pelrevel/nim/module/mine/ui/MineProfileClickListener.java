/*
 * Opens the profile page through the parent MainFragment on every click, with no login check. When
 * the mine fragment has no parent, the click is ignored.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

import com.pelrevel.nim.module.main.ui.MainFragment;

class MineProfileClickListener implements View.OnClickListener {
    final MineFragment fragment;

    MineProfileClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getParentFragment() != null) {
            ((MainFragment) fragment.getParentFragment()).startFragment(ProfileFragment.newInstance());
        }
    }
}
