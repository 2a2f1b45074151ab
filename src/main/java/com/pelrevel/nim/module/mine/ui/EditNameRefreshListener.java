/*
 * Calls the edit-name fragment's refresh on every click, whichever view fired it.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

class EditNameRefreshListener implements View.OnClickListener {
    final EditNameFragment fragment;

    EditNameRefreshListener(EditNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.refresh();
    }
}
