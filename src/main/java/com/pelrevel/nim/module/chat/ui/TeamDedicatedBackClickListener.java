/*
 * Closes the dedicated list screen through the fragment's pop() when the top bar's back button is
 * tapped.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

class TeamDedicatedBackClickListener implements View.OnClickListener {
    final TeamDedicatedCustomerFragment fragment;

    TeamDedicatedBackClickListener(TeamDedicatedCustomerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.pop();
    }
}
