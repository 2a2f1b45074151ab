/*
 * Opens the user's order list for the current mall, or shows the login dialog instead when the
 * user isn't logged in.
 */
package com.pelrevel.nim.module.mine.ui.mall;

import android.view.View;

import com.pelrevel.nim.module.main.ui.MainFragment;

class ExchangeMallOrderClickListener implements View.OnClickListener {
    final ExchangeMallFragment fragment;

    ExchangeMallOrderClickListener(ExchangeMallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!fragment.isLoggedIn()) {
            fragment.showLoginDialog();
            return;
        }
        // Inside the main tabs the parent fragment opens the page
        if (fragment.inMainTab) {
            // Without a parent fragment the tap has no effect.
            if (fragment.getParentFragment() != null) {
                ((MainFragment)fragment.getParentFragment()).startFragment(MineOrderFragment.newInstance(fragment.mallId));
            }
        }else {
            // Outside the main tabs the fragment starts the order page itself, with the same
            // mallId.
            fragment.start(MineOrderFragment.newInstance(fragment.mallId));
        }
    }
}
