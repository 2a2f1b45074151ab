package com.pelrevel.nim.widget.wheelPicker;

import android.widget.NumberPicker;

/**
 * Passes a turn of any of the date wheels to the picker.
 */
class DateWheelChangeListener implements NumberPicker.OnValueChangeListener {

    final WheelDatePicker picker;

    DateWheelChangeListener(WheelDatePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onValueChange(NumberPicker wheel, int oldVal, int newVal) {
        picker.onWheelChanged();
    }
}
