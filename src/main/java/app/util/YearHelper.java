/*
 * Reads the YEAR field of the calendar it was given, at the moment of each call.
 */
package app.util;

import java.util.Calendar;

/**
 * The year of a calendar.
 */
class YearHelper {

    private final Calendar calendar;

    YearHelper(Calendar calendar) {
        this.calendar = calendar;
    }

    int currentYear() {
        return calendar.get(Calendar.YEAR);
    }
}
