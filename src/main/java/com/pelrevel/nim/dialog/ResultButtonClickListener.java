/*
 * Reports one fixed ResultAction from a ResultDialog button. When a listener is set, the dialog
 * stays open and closing it is up to the listener. Without one, any button just closes it.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

class ResultButtonClickListener implements View.OnClickListener {

    final ResultDialog dialog;
    final ResultDialog.ResultAction action;

    ResultButtonClickListener(ResultDialog dialog, ResultDialog.ResultAction action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onAction(action);
        } else {
            dialog.dismiss();
        }
    }
}
