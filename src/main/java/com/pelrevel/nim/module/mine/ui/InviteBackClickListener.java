/*
 * Back-button listener that pops InviteFragment from the back stack on each tap.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

class InviteBackClickListener implements View.OnClickListener {
    final InviteFragment inviteFragment;

    InviteBackClickListener(InviteFragment inviteFragment) {
        this.inviteFragment = inviteFragment;
    }

    @Override
    public void onClick(View v) {
        inviteFragment.popBack();
    }
}
