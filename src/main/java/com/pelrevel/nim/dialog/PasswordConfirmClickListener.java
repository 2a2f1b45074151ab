/*
 * Reads the password from the LoginDialog's input field. Empty input shows a prompt toast and
 * keeps the dialog open; otherwise the dialog is dismissed and the text goes to callback.onSubmit.
 */
package com.pelrevel.nim.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import app.util.ToastUtils;

class PasswordConfirmClickListener implements View.OnClickListener {

    final LoginDialog dialog;

    PasswordConfirmClickListener(LoginDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String payPwd = dialog.inputField.getText().toString();
        if (TextUtils.isEmpty(payPwd)) {
            // The dialog's context must be an Activity for this cast.
            ToastUtils.showMessage((Activity) dialog.context, "请输入密码");
        } else {
            dialog.dismiss();
            dialog.callback.onSubmit(payPwd);
        }
    }
}
