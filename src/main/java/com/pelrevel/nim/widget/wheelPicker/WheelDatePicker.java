/*
 * Shows three NumberPicker wheels for year, month and day, starting on today's date, and reports
 * the picked date whenever any wheel turns. A shared listener routes each turn to onWheelChanged,
 * which first fits the day wheel to the chosen month and then builds the Date from the three
 * values. The year wheel offers only the current year until setYearFrame widens it.
 */
package com.pelrevel.nim.widget.wheelPicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Year, month and day wheels side by side. Turning any wheel reports the picked date.
 */
public class WheelDatePicker extends LinearLayout {

    final NumberPicker yearWheel;
    final NumberPicker monthWheel;
    final NumberPicker dayWheel;
    private OnDateSelectedListener listener;
    private int visibleItemCount = 3;
    private boolean atmospheric;
    private boolean curved;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        Calendar now = Calendar.getInstance();
        yearWheel = addWheel(context, now.get(Calendar.YEAR), now.get(Calendar.YEAR), now.get(Calendar.YEAR));
        // Calendar counts months from 0 while the wheel shows 1 to 12, so getCurrentDate and
        // updateDayRange subtract the 1 again.
        monthWheel = addWheel(context, 1, 12, now.get(Calendar.MONTH) + 1);
        dayWheel = addWheel(context, 1, now.getActualMaximum(Calendar.DAY_OF_MONTH), now.get(Calendar.DAY_OF_MONTH));
    }

    private NumberPicker addWheel(Context context, int min, int max, int value) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setOnValueChangedListener(new DateWheelChangeListener(this));
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void setYearFrame(int start, int end) {
        // The current year is clamped into the new range before the bounds change. The day range
        // is then rechecked, because a different year can change the length of February.
        int value = Math.max(start, Math.min(end, yearWheel.getValue()));
        yearWheel.setMinValue(start);
        yearWheel.setMaxValue(end);
        yearWheel.setValue(value);
        updateDayRange();
    }

    public void setCyclic(boolean cyclic) {
        yearWheel.setWrapSelectorWheel(cyclic);
        monthWheel.setWrapSelectorWheel(cyclic);
        dayWheel.setWrapSelectorWheel(cyclic);
    }

    public void setVisibleItemCount(int count) {
        this.visibleItemCount = count;
    }

    public void setAtmospheric(boolean atmospheric) {
        this.atmospheric = atmospheric;
    }

    public void setCurved(boolean curved) {
        this.curved = curved;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public Date getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        // clear zeroes the time fields, so the date is midnight in the default time zone.
        calendar.clear();
        calendar.set(yearWheel.getValue(), monthWheel.getValue() - 1, dayWheel.getValue());
        return calendar.getTime();
    }

    /**
     * Keeps the day wheel within the picked month's length.
     */
    void updateDayRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Day 1 is used so that an out-of-range day cannot roll the calendar into the next month
        // before the maximum is read.
        calendar.set(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Example: day 31 with the month turned to 4 gives a maximum of 30, so the day becomes 30.
        int day = Math.min(dayWheel.getValue(), max);
        dayWheel.setMaxValue(max);
        dayWheel.setValue(day);
    }

    void onWheelChanged() {
        // The day range is fixed before the report, so getCurrentDate never gets a day past the
        // month's end, which the calendar would otherwise roll into the next month.
        updateDayRange();
        if (listener != null) {
            listener.onDateSelected(this, getCurrentDate());
        }
    }

    public interface OnDateSelectedListener {
        void onDateSelected(WheelDatePicker picker, Date date);
    }
}
