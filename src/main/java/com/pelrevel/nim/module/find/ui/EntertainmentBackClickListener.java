package com.pelrevel.nim.module.find.ui;

import android.view.View;

import app.ui.base.FragmentHost;

/**
 * The back button of a game page: closes the page.
 */
class EntertainmentBackClickListener implements View.OnClickListener {
    final FragmentHost fragment;

    EntertainmentBackClickListener(FragmentHost fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.pop();
    }
}
