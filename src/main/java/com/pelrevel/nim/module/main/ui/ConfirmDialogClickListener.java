/*
 * Forwards a tap on a view to the confirm action of the ConfirmDialog2 it was built with; each
 * click calls confirm once.
 */
package com.pelrevel.nim.module.main.ui;

import android.view.View;

import com.pelrevel.nim.dialog.ConfirmDialog2;

class ConfirmDialogClickListener implements View.OnClickListener {

    final MainFragment fragment;

    final ConfirmDialog2 confirmDialog;

    ConfirmDialogClickListener(MainFragment fragment, ConfirmDialog2 confirmDialog) {
        this.fragment = fragment;
        this.confirmDialog = confirmDialog;
    }

    @Override
    public void onClick(View v) {
        confirmDialog.confirm();
    }
}
