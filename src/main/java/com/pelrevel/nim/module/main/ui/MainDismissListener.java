/*
 * Dismiss listener for a CenterDialog whose onDismiss does nothing, which leaves MainFragment's
 * dialog state untouched.
 */
package com.pelrevel.nim.module.main.ui;

import com.pelrevel.library.widget.dialog.CenterDialog;

class MainDismissListener implements CenterDialog.OnDismissListener {
    final MainFragment fragment;

    MainDismissListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {

    }
}
