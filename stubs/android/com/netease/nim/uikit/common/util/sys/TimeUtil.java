// Stands in for NIM UIKit's TimeUtil: formats message times.
package com.netease.nim.uikit.common.util.sys;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    public static String getDateTimeString(long milliseconds, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(milliseconds));
    }

    /**
     * Short time for a message row: the clock time today, else month and day, else the full date.
     */
    public static String getTimeShowString(long milliseconds) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(milliseconds);
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            return getDateTimeString(milliseconds, "yyyy-MM-dd HH:mm");
        }
        if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            return getDateTimeString(milliseconds, "MM-dd HH:mm");
        }
        return getDateTimeString(milliseconds, "HH:mm");
    }
}
