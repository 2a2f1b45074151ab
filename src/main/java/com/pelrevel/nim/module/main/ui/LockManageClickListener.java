/*
 * On click, stores false under "FIRSH_KEY" in shared preferences, then opens LockManageFragment
 * from the main fragment.
 */
package com.pelrevel.nim.module.main.ui;

import android.view.View;

import com.pelrevel.nim.module.mine.ui.lock.LockManageFragment;

import app.util.SpUtils;

class LockManageClickListener implements View.OnClickListener {
    final MainFragment fragment;

    LockManageClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The flag is written before navigating, so it already reads false when the lock
        // management screen opens.
        SpUtils.put(fragment.activity, "FIRSH_KEY", false);
        fragment.startFragment(LockManageFragment.newInstance());
    }
}
