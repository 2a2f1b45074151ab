// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view), not served by any registry.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/** Wheels for the date/time fields the type asks for, starting at the set date (or now). */
public class TimePickerView extends BasePickerView {

    /**
     * In this stub the year wheel always spans 1900 to 2100, while the library narrows the wheels
     * to the start and end dates set in the options when they are given.
     */
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Calendar calendar;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        calendar = Calendar.getInstance();
        if (pickerOptions.date != null) {
            calendar.setTimeInMillis(pickerOptions.date.getTimeInMillis());
        }
        FieldChange change = new FieldChange();
        for (int i = 0; i < FIELDS.length; i++) {
            if (i < pickerOptions.type.length && pickerOptions.type[i]) {
                // Wheels get no label here, while the library labels the year, month, day, hour,
                // minute and second wheels.
                wheels[i] = addWheel(null);
                wheels[i].setOnValueChangedListener(change);
            }
        }
        refreshWheels();
    }

    /** Sets each wheel's range and value from the calendar; the day range follows year and month. */
    private void refreshWheels() {
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            int field = FIELDS[i];
            int min = field == Calendar.YEAR ? START_YEAR : calendar.getActualMinimum(field);
            int max = field == Calendar.YEAR ? END_YEAR : calendar.getActualMaximum(field);
            int offset = field == Calendar.MONTH ? 1 : 0;
            wheel.setMinValue(min + offset);
            wheel.setMaxValue(max + offset);
            wheel.setValue(calendar.get(field) + offset);
        }
    }

    private int wheelValue(int index) {
        int field = FIELDS[index];
        if (wheels[index] == null) {
            return calendar.get(field);
        }
        return wheels[index].getValue() - (field == Calendar.MONTH ? 1 : 0);
    }

    /** Copies the wheels into the calendar, keeping the day within the chosen month. */
    private void readWheels() {
        int year = wheelValue(0);
        int month = wheelValue(1);
        int day = wheelValue(2);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < FIELDS.length; i++) {
            calendar.set(FIELDS[i], wheelValue(i));
        }
    }

    @Override
    protected void returnData(View clickView) {
        readWheels();
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), clickView);
        }
    }

    private class FieldChange implements NumberPicker.OnValueChangeListener {
        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            readWheels();
            refreshWheels();
        }
    }
}
