/*
 * Keeps the dialog's values in step with the wheel. Each newly selected date is stored both as a
 * yyyy/MM/dd string and as epoch milliseconds, for DatePickSureListener to report.
 */
package com.pelrevel.nim.dialog;

import com.pelrevel.nim.widget.wheelPicker.WheelDatePicker;

import java.util.Date;

/**
 * 日期变化监听器。
 */

class DateSelectedListener implements WheelDatePicker.OnDateSelectedListener {
    final DatePickDialog dialog;

    /**
     * Creates the listener.
     *
     * @param dialog the dialog.
     */
    DateSelectedListener(DatePickDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDateSelected(WheelDatePicker picker, Date date) {
        dialog.selectedDate = dialog.formatDate(date);
        dialog.selectedTime = date.getTime();
    }
}
