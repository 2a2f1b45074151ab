/*
 * Click handler that leaves the update screen by calling pop() on its CheckUpdateFragment; it
 * keeps no other state.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

class CheckUpdateClickListener implements View.OnClickListener {
    final CheckUpdateFragment checkUpdateFragment;

    CheckUpdateClickListener(final CheckUpdateFragment checkUpdateFragment) {

        this.checkUpdateFragment = checkUpdateFragment;
    }

    @Override
    public void onClick(View v) {
        checkUpdateFragment.pop();
    }
}
