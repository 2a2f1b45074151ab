/*
 * Click listener that closes the lock settings screen by calling pop() on the LockManageFragment
 * it was built with.
 */
package com.pelrevel.nim.module.mine.ui.lock;

import android.view.View;

/**
 * The back button of the lock settings.
 */
class LockManageBackClickListener implements View.OnClickListener {
    final LockManageFragment fragment;

    LockManageBackClickListener(LockManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.pop();
    }
}
