/*
 * Dismiss listener that clears MainFragment's centerDialog reference when the dialog closes, so
 * the fragment no longer holds it.
 */
package com.pelrevel.nim.module.main.ui;

import com.pelrevel.library.widget.dialog.CenterDialog;

class MainDismissListener2 implements CenterDialog.OnDismissListener {
    final MainFragment fragment;

    MainDismissListener2(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.centerDialog = null;
    }
}
