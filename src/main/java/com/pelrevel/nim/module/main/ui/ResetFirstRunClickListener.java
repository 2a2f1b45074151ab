/*
 * On click, writes false under "FIRSH_KEY" in shared preferences, using the fragment's activity as
 * context. No navigation follows.
 */
package com.pelrevel.nim.module.main.ui;

import android.view.View;

import app.util.SpUtils;

class ResetFirstRunClickListener implements View.OnClickListener {

    final MainFragment fragment;

    ResetFirstRunClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SpUtils.put(fragment.activity, "FIRSH_KEY", false);
    }
}
