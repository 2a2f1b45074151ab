/*
 * Login action of the find screen's ConfirmDialog2: it dismisses the dialog, then opens
 * LoginFragment on the parent fragment, which must be a FragmentHost.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import app.ui.base.FragmentHost;
import com.pelrevel.nim.dialog.ConfirmDialog2;
import com.pelrevel.nim.module.login.ui.LoginFragment;

final class FindLoginClickListener implements View.OnClickListener {
    FindLoginClickListener(FindFragment f, ConfirmDialog2 d) {
        fragment = f;
        dialog = d;
    }
    final FindFragment fragment;
    final ConfirmDialog2 dialog;
    @Override
    public void onClick(View p) {
        dialog.dismiss();
        // With no parent there is no host, so only the dismiss happens.
        if (null != fragment.getParentFragment()) {
            LoginFragment.start((FragmentHost) fragment.getParentFragment());
        }
    }
}
