/*
 * Click listener that sends every click on its view to the owning TeamDedicatedCustomerFragment's
 * onActionClick, whichever view was clicked.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

class DedicatedCustomerClickListener implements View.OnClickListener {
    final TeamDedicatedCustomerFragment fragment;

    DedicatedCustomerClickListener(TeamDedicatedCustomerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onActionClick();
    }
}
