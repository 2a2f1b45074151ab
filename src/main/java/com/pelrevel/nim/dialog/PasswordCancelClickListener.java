/*
 * Dismisses the LoginDialog and then calls its callback's onCancel; the callback must be non-null
 * here.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

class PasswordCancelClickListener implements View.OnClickListener {

    final LoginDialog dialog;

    PasswordCancelClickListener(LoginDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        dialog.callback.onCancel();
    }
}
