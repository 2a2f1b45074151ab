/*
 * Cancel action of the find screen's ConfirmDialog2: it only dismisses the dialog and leaves the
 * fragment untouched.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import com.pelrevel.nim.dialog.ConfirmDialog2;

final class FindDialogCancelListener implements View.OnClickListener {
    FindDialogCancelListener(FindFragment f, ConfirmDialog2 d) {
        fragment = f;
        dialog = d;
    }
    final FindFragment fragment;
    final ConfirmDialog2 dialog;
    @Override
    public void onClick(View p) {
        dialog.dismiss();
    }
}
