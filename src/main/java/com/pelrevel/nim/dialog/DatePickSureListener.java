/*
 * Confirm-button handler that reports the dialog's latest wheel selection and its index to the
 * listener. It does not dismiss the dialog itself.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

/**
 * 日期选择确定监听器。
 */

class DatePickSureListener implements View.OnClickListener {
    final DatePickDialog dialog;

    /**
     * Creates the listener.
     *
     * @param dialog the dialog.
     */
    DatePickSureListener(DatePickDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        if (dialog.listener != null) {
            dialog.listener.onConfirm(dialog.selectedDate,dialog.initialSelection,dialog.selectedTime);
        }
    }
}
