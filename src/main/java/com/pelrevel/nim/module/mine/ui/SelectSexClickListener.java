/*
 * Plain click listener that forwards any click on its view to SelectSexFragment.handleClick.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

class SelectSexClickListener implements View.OnClickListener {
    final SelectSexFragment fragment;

    SelectSexClickListener(SelectSexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.handleClick();
    }
}
