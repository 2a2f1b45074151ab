/*
 * Back-button listener that pops HelpCenterFragment off the back stack on each tap and holds only
 * that fragment.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

class HelpCenterBackClickListener implements View.OnClickListener {
    final HelpCenterFragment helpCenterFragment;

    HelpCenterBackClickListener(HelpCenterFragment helpCenterFragment) {
        this.helpCenterFragment = helpCenterFragment;
    }

    @Override
    public void onClick(View v) {
        helpCenterFragment.popBack();
    }
}
