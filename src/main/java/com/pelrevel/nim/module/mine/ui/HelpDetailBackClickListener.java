/*
 * Back-button listener for HelpDetailFragment: a tap pops that fragment from the back stack and
 * does nothing else.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

class HelpDetailBackClickListener implements View.OnClickListener {
    final HelpDetailFragment helpDetailFragment;

    HelpDetailBackClickListener(HelpDetailFragment helpDetailFragment) {
        this.helpDetailFragment = helpDetailFragment;
    }

    @Override
    public void onClick(View v) {
        helpDetailFragment.popBack();
    }
}
