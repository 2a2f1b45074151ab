/*
 * Static helpers that format, parse and label times for display, mostly through a new
 * SimpleDateFormat built on each call; the class keeps no formatter or other state of its own.
 * Several methods build on each other: todaySlashText supplies today's date text that the
 * start/end-of-today methods parse and reformat, formatRelativeDate calls weekdayName, isSameWeek
 * and formatTimeOfDay, and zodiacForAge goes through zodiacForYear. A failed parse is reported
 * with a sentinel value (-1, 0, null or empty text) after the stack trace is printed. The
 * countdown methods drive a TextView from an RxJava one-second interval, with updates delivered on
 * the Android main thread.
 */
package app.util;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * @description: 关于应用日期显示的帮助类。
 */
public class DateUtils {

    public static String formatMillis(long ms, @NonNull DateFormat dateFormat) {
        Date date = new Date(ms);
        return dateFormat.format(date);
    }

    /**
     * Catches every exception, including one raised for unparseable text, prints it and returns
     * -1. A successful parse yields epoch millis, read in the format's own time zone.
     */
    public static long parseMillis(String date, @NonNull DateFormat format) {
        try {
            return format.parse(date).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Takes epoch seconds, multiplied by 1000 below, and picks one label by comparing the key
     * against boundaries built from the current time. A value of 0 means no time and yields an
     * empty string.
     */
    public static String formatSmartTime(long keySeconds) {
        if (keySeconds == 0) return "";
        Calendar keySecondsCalendar = Calendar.getInstance();
        keySecondsCalendar.setTimeInMillis(keySeconds * 1000);
        Date paramDate = keySecondsCalendar.getTime();
        // keySecondsMax starts as now and is moved step by step: to the end of today, then today's
        // midnight, then yesterday's midnight, then 1 January. The method returns at the first of
        // these boundaries that lies before the key.
        Calendar keySecondsMax = Calendar.getInstance();
        // Only hour and minute are set, so seconds and millis stay as they are now. A key later
        // than this point, meaning one in the last minute of today or in the future, gets the full
        // year-month-day text.
        keySecondsMax.set(Calendar.HOUR_OF_DAY, 23);
        keySecondsMax.set(Calendar.MINUTE, 59);
        if (keySecondsMax.before(keySecondsCalendar)) {
            // year.month.day
            return new SimpleDateFormat("yyyy年MM月dd日").format(paramDate);
        }
        // Today's midnight: a key after it shows only HH:mm. For example, when now is 10:00, a key
        // at 08:30 the same day gives 08:30.
        keySecondsMax.set(Calendar.HOUR_OF_DAY, 0);
        keySecondsMax.set(Calendar.MINUTE, 0);
        keySecondsMax.set(Calendar.SECOND, 0);
        keySecondsMax.set(Calendar.MILLISECOND, 0);
        if (keySecondsMax.before(keySecondsCalendar)) {
            // hour.min
            return new SimpleDateFormat("HH:mm").format(paramDate);
        }
        // One day back gives yesterday's midnight; a key after it but before today's midnight is
        // labelled yesterday, with no time.
        keySecondsMax.add(Calendar.DATE, -1);
        if (keySecondsMax.before(keySecondsCalendar)) {
            return "昨天";
        }
        // Day 1 of month 0 gives 1 January of the year that yesterday falls in. Older keys from
        // that year show month and day without the year; earlier keys fall through to the full
        // date.
        keySecondsMax.set(Calendar.DAY_OF_MONTH, 1);
        keySecondsMax.set(Calendar.MONTH, 0);
        if (keySecondsMax.before(keySecondsCalendar)) {
            // month day
            return new SimpleDateFormat("M月d日").format(paramDate);
        }
        return new SimpleDateFormat("yyyy年MM月dd日").format(paramDate);
    }

    /**
     * Parses yyyy-MM-dd HH:mm:ss text in the default locale; returns null when parseDate catches a
     * ParseException.
     */
    public static Date parseDefaultDate(String dateTime) {
        SimpleDateFormat format = newDateTimeFormat();
        return parseDate(dateTime, format);
    }

    /**
     * Uses the same pattern as parseDefaultDate but goes through parseMillis, so a failure gives
     * -1 instead of null.
     */
    public static long parseDefaultMillis(String dateTime) {
        SimpleDateFormat format = newDateTimeFormat();
        return parseMillis(dateTime, format);
    }

    public static Date toDate(long ms) {
        return new Date(ms);
    }

    /**
     * Formats epoch millis as yyyy-MM-dd HH:mm:ss in the default time zone.
     */
    public static String formatDefaultTime(long ms) {
        SimpleDateFormat format = newDateTimeFormat();
        return formatMillis(ms, format);
    }

    /**
     * Pattern shared by the default parse and format helpers; each call gets a fresh instance.
     */
    private static SimpleDateFormat newDateTimeFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    }

    public static SimpleDateFormat newSlashDateFormat() {
        return new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
    }

    /**
     * Builds text of the form Y/M/D/00/00/00 from todaySlashText, whose month and day are not
     * zero-padded. SimpleDateFormat parsing still accepts single digits, so the result is today's
     * local midnight in millis, or 0 if parsing fails.
     */
    public static long startOfTodayMillis() {
        String pattern = "yyyy/MM/dd/HH/mm/ss";
        String timeString = todaySlashText() + "/00/00/00";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            Date date = format.parse(timeString);
            return date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }


    }

    /**
     * Round-trips todaySlashText through the slash pattern to get a zero-padded yyyyMMdd, then
     * appends 235959. The result is the 14-digit compact form that formatCompactTime produces and
     * toDashedDateTime reads. A failed parse returns empty text.
     */
    public static String endOfTodayCompact() {
        String dateTime = "";
        dateTime = dateTime + todaySlashText();

        String pattern = "yyyy/MM/dd";
        String secondPattern = "yyyyMMdd";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        SimpleDateFormat secondFormat = new SimpleDateFormat(secondPattern);
        try {
            Date date = format.parse(dateTime);
            dateTime = secondFormat.format(new Date(date.getTime()));
            dateTime += "235959";
        } catch (ParseException e) {
            e.printStackTrace();
            dateTime = "";
        }
        return dateTime;
    }

    /**
     * Same round trip as endOfTodayCompact, but reformatted as yyyy-MM-dd with a space and
     * 23:59:59 appended.
     */
    public static String endOfTodayText() {
        String dateTime = "";
        dateTime = dateTime + todaySlashText();

        String pattern = "yyyy/MM/dd";
        String secondPattern = "yyyy-MM-dd";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        SimpleDateFormat secondFormat = new SimpleDateFormat(secondPattern);
        try {
            Date date = format.parse(dateTime);
            dateTime = secondFormat.format(new Date(date.getTime()));
            dateTime += " 23:59:59";
        } catch (ParseException e) {
            e.printStackTrace();
            dateTime = "";
        }
        return dateTime;
    }

    /**
     * Compact start of today: zero-padded yyyyMMdd followed by 000000, or empty text on a parse
     * failure.
     */
    public static String startOfTodayCompact() {
        String dateTime = "";
        dateTime = dateTime + todaySlashText();

        String pattern = "yyyy/MM/dd";
        String secondPattern = "yyyyMMdd";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        SimpleDateFormat secondFormat = new SimpleDateFormat(secondPattern);
        try {
            Date date = format.parse(dateTime);
            dateTime = secondFormat.format(new Date(date.getTime()));
            dateTime += "000000";
        } catch (ParseException e) {
            e.printStackTrace();
            dateTime = "";
        }
        return dateTime;
    }

    /**
     * Dashed start of today: yyyy-MM-dd followed by 00:00:00, or empty text on a parse failure.
     */
    public static String startOfTodayText() {
        String dateTime = "";
        dateTime = dateTime + todaySlashText();

        String pattern = "yyyy/MM/dd";
        String secondPattern = "yyyy-MM-dd";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        SimpleDateFormat secondFormat = new SimpleDateFormat(secondPattern);
        try {
            Date date = format.parse(dateTime);
            dateTime = secondFormat.format(new Date(date.getTime()));
            dateTime += " 00:00:00";
        } catch (ParseException e) {
            e.printStackTrace();
            dateTime = "";
        }
        return dateTime;
    }

    /**
     * Works like startOfTodayMillis but for 23:59:59 local time. The millisecond field stays 0, so
     * the value is 1000 ms before the next midnight; 0 is returned on failure.
     */
    public static long endOfTodayMillis() {
        String pattern = "yyyy/MM/dd/HH/mm/ss";
        String timeString = todaySlashText() + "/23/59/59";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            Date date = format.parse(timeString);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * 14-digit yyyyMMddHHmmss pattern used by formatCompactTime.
     */
    private static SimpleDateFormat newCompactFormat() {
        return new SimpleDateFormat("yyyyMMddHHmmss");
    }

    /**
     * Only ParseException is caught and turned into null; any other exception reaches the caller.
     */
    public static Date parseDate(String date, @NonNull DateFormat format) {
        try {
            return format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * desc:格式化总分钟数
     */
    public static String formatMinutesSpan(long totalMinutes) {
        // Converts to millis and keeps only whole days and the leftover whole hours; minutes are
        // dropped. For 1500 minutes, 90,000,000 ms gives 1 day with 3,600,000 ms left, so 1 hour,
        // and the text is 1天1时.
        long totalMillisSeconds = totalMinutes * 60 * 1000;
        long days = totalMillisSeconds / (1000 * 60 * 60 * 24);
        long hours = (totalMillisSeconds % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        // With no whole day the day part is still written as 0, and a span under an hour yields
        // 0天0时.
        if (days > 0) {
            return days + "天" + hours + "时";
        } else if (hours > 0) {
            return "0天" + hours + "时";
        } else {
            return "0天0时";
        }
    }

    /**
     * 格式化时间段，包括天、时、分、秒
     *
     * @param millis 时间差
     * @return 格式化后的时间字符串
     */
    public static String formatMillisSpan(long millis) {
        // Each unit is the remainder of the next larger unit, divided down. For 90,061,000 ms that
        // is 1 day, 1 hour, 1 minute and 1 second, giving 1天1时1分1秒.
        long days = millis / (24 * 60 * 60 * 1000);
        long hours = (millis % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
        long minutes = (millis % (60 * 60 * 1000)) / (60 * 1000);
        long seconds = (millis % (60 * 1000)) / 1000;
        // Leading zero units are left out: the text starts at the largest non-zero unit and
        // includes every smaller one after it.
        if (days > 0) {
            return days + "天" + hours + "时" + minutes + "分" + seconds + "秒";
        } else {
            if (hours > 0) {
                return hours + "时" + minutes + "分" + seconds + "秒";
            } else if (minutes > 0) {
                return minutes + "分" + seconds + "秒";
            } else {
                // Any negative input has no positive day, hour or minute part, so it always lands
                // here and prints 0秒.
                if (seconds < 0) {
                    seconds = 0;
                }
                return seconds + "秒";
            }
        }
    }

    public static int currentYear() {
        final Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    public static String currentYearText() {
        final String pattern = "yyyy";
        final SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(new Date());
    }

    /**
     * Formats millis as the 14-digit compact text that toDashedDateTime expects.
     */
    public static String formatCompactTime(long ms) {
        SimpleDateFormat format = newCompactFormat();
        return formatMillis(ms, format);
    }

    public static String formatDefaultDateTime(Date date) {
        SimpleDateFormat format = newDateTimeFormat();
        return formatDateWith(date, format);
    }

    public static String formatDateWith(Date date, @NonNull DateFormat format) {
        return format.format(date);
    }

    /**
     * @desc: 格式化秒级时间戳的显示
     */
    public static String formatChatTime(long keySeconds) {
        // Unlike formatSmartTime, this adds HH:mm to every past label. Any key not strictly before
        // now, including a future one, gets only the full date.
        if (keySeconds == 0) return "";
        Calendar keySecondsCalendar = Calendar.getInstance();
        keySecondsCalendar.setTimeInMillis(keySeconds * 1000);
        Date paramDate = keySecondsCalendar.getTime();
        Calendar keySecondsMax = Calendar.getInstance();
        // Only a key earlier than now enters the cascade of midnight boundaries below.
        if (keySecondsMax.after(keySecondsCalendar)) {
            keySecondsMax.set(Calendar.HOUR_OF_DAY, 0);
            keySecondsMax.set(Calendar.MINUTE, 0);
            keySecondsMax.set(Calendar.SECOND, 0);
            keySecondsMax.set(Calendar.MILLISECOND, 0);
            // A key since today's midnight shows HH:mm alone.
            if (keySecondsMax.before(keySecondsCalendar)) {
                // hour.min
                return new SimpleDateFormat("HH:mm").format(paramDate);
            }
            keySecondsMax.add(Calendar.DATE, -1);
            // A key since yesterday's midnight shows the yesterday label plus HH:mm.
            if (keySecondsMax.before(keySecondsCalendar)) {
                return "昨天 " + new SimpleDateFormat("HH:mm").format(paramDate);
            }
            // Moves to 1 January of the year yesterday falls in. Keys after it show month, day and
            // time; older keys show the full date and time.
            keySecondsMax.set(Calendar.DAY_OF_MONTH, 1);
            keySecondsMax.set(Calendar.MONTH, 0);
            if (keySecondsMax.before(keySecondsCalendar)) {
                // month day
                return new SimpleDateFormat("M月d日 HH:mm").format(paramDate);
            }
            return new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(paramDate);

        } else {
            return new SimpleDateFormat("yyyy年MM月dd日").format(paramDate);
        }

    }

    public static long toMillis(Date date) {
        return date.getTime();
    }

    /**
     * Parses with the given pattern and returns epoch millis as decimal text. Any exception thrown
     * while parsing leaves the result as empty text.
     */
    public static String parseToMillisText(String dateText, String pattern) {
        String millsText = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        Date date;
        try {
            date = dateFormat.parse(dateText);
            millsText = String.valueOf(date.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return millsText;
    }

    /**
     * DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes this array
     * from 星期日.
     */
    public static String weekdayName(Date date) {
        String[] weekdays = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        String extractDate;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        extractDate = weekdays[w];
        return extractDate;
    }

    /**
     * Counts down from seconds to 0, one step per second, starting at once. The interval emits 0,
     * 1, 2 and so on; CountdownMapper turns tick t into seconds - t, and take(seconds + 1)
     * completes after the 0. For seconds = 3 the view shows the running text for 3, 2 and 1, then
     * restingContent. The subscription ends when the lifecycle reaches DESTROY, so the view is not
     * updated after that.
     */
    public static void bindCountdown(final TextView clock,
                                     long seconds,
                                     final String restingContent,
                                     final String runningFormat,
                                     LifecycleProvider<ActivityEvent> lifecycle) {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .map(new CountdownMapper(seconds))
                .take(seconds + 1)
                .subscribe(new CountdownConsumer(clock, restingContent, runningFormat));
    }

    /**
     * Writes each remaining count to the view. runningFormat receives a Long argument, so it needs
     * a matching specifier such as %d.
     */
    private static class CountdownConsumer implements Consumer<Long> {
        private final TextView clock;
        private final String restingContent;
        private final String runningFormat;

        CountdownConsumer(TextView clock, String restingContent, String runningFormat) {

            this.clock = clock;
            this.restingContent = restingContent;
            this.runningFormat = runningFormat;
        }

        @Override
        public void accept(Long remainingSeconds) throws Exception {
            // A null view is ignored, and negative counts are skipped; the last value let through
            // by take is 0, which shows restingContent.
            if (this.clock != null) {
                if (remainingSeconds == 0) {
                    this.clock.setText(restingContent);
                } else if (remainingSeconds > 0) {
                    this.clock.setText(String.format(runningFormat, remainingSeconds));
                }
            }
        }
    }

    /**
     * Maps the elapsed tick count to remaining seconds; tick 0 gives the full count.
     */
    public static class CountdownMapper implements Function<Long, Long> {
        private final long seconds;

        public CountdownMapper(long seconds) {
            this.seconds = seconds;
        }

        @Override
        public Long apply(@NonNull Long timer) throws Exception {
            return seconds - timer;
        }
    }

    /**
     * Same countdown as bindCountdown but with no lifecycle binding, so the stream runs until take
     * completes after the 0 value.
     */
    public static void bindCountdownPlain(final TextView clock,
                                          long seconds,
                                          final String restingContent,
                                          final String runningFormat) {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new PlainCountdownMapper(seconds))
                .take(seconds + 1)
                .subscribe(new PlainCountdownConsumer(clock, restingContent, runningFormat));
    }

    /**
     * Same display rules as CountdownConsumer.
     */
    private static class PlainCountdownConsumer implements Consumer<Long> {
        private final TextView clock;
        private final String restingContent;
        private final String runningFormat;

        PlainCountdownConsumer(TextView clock, String restingContent, String runningFormat) {
            this.clock = clock;
            this.restingContent = restingContent;
            this.runningFormat = runningFormat;
        }

        @Override
        public void accept(Long remainingSeconds) throws Exception {
            if (this.clock != null) {
                if (remainingSeconds == 0) {
                    this.clock.setText(restingContent);
                } else if (remainingSeconds > 0) {
                    this.clock.setText(String.format(runningFormat, remainingSeconds));
                }
            }
        }
    }

    /**
     * Same mapping as CountdownMapper.
     */
    public static class PlainCountdownMapper implements Function<Long, Long> {
        private final long seconds;

        public PlainCountdownMapper(long seconds) {
            this.seconds = seconds;
        }

        @Override
        public Long apply(@NonNull Long timer) throws Exception {
            return seconds - timer;
        }
    }

    public static int currentMonth() {
        final Calendar calendar = Calendar.getInstance();
        //默认从0开始，所以需要加1
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int currentDayOfMonth() {
        final Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Inserts dashes into the first eight characters read as yyyyMMdd; for example, 12345678
     * becomes 1234-56-78. Anything after the eighth character is dropped, and null, empty or
     * shorter text gives empty text.
     */
    public static String toDashedDate(String dateText) {
        if (TextUtils.isEmpty(dateText) || dateText.length() < 8)
            return "";
        final String singleTokens = "-";
        final int startIndex = 0;
        final int yearEnd = 4;
        final int monthEnd = 6;
        final int dayEnd = 8;
        return dateText
                .substring(startIndex, yearEnd).concat(singleTokens)
                .concat(dateText.substring(yearEnd, monthEnd).concat(singleTokens))
                .concat(dateText.substring(monthEnd, dayEnd));
    }

    /**
     * Same checks and output as toDashedDate.
     */
    public static String toDashedDateChecked(String dateText){
        if (TextUtils.isEmpty(dateText) || dateText.length() < 8){
            return "";
        }
        final String singleTokens = "-";
        final int startIndex = 0;
        final int yearEnd = 4;
        final int monthEnd = 6;
        final int dayEnd = 8;
        return dateText
                .substring(startIndex, yearEnd).concat(singleTokens)
                .concat(dateText.substring(yearEnd, monthEnd).concat(singleTokens))
                .concat(dateText.substring(monthEnd, dayEnd));
    }

    /**
     * Computes a birth year as the current year minus age plus one, so age 1 maps to the current
     * year, and looks up its animal. The result is 未知 when that year is below 1900.
     */
    public static String zodiacForAge(int age) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        YearHelper yearHelper = new YearHelper(calendar);
        return zodiacForYear(yearHelper.currentYear() - age + 1);
    }

    /**
     * Reads 14 characters as yyyyMMddHHmmss and inserts separators, with two spaces between date
     * and time. For example, 12345678901234 becomes 1234-56-78  90:12:34; shorter, null or empty
     * text gives empty text.
     */
    public static String toDashedDateTime(String dateTime) {
        if (TextUtils.isEmpty(dateTime) || dateTime.length() < 14)
            return "";
        final String dateToken = "-";
        final String timeToken = ":";
        final String tokens = "  ";
        final int startIndex = 0;
        final int yearEnd = 4;
        final int monthEnd = 6;
        final int dayEnd = 8;
        final int hoursEnd = 10;
        final int minutesEnd = 12;
        final int mediumEnd = 14;
        return dateTime.substring(startIndex, yearEnd).concat(dateToken)
                .concat(dateTime.substring(yearEnd, monthEnd).concat(dateToken))
                .concat(dateTime.substring(monthEnd, dayEnd)).concat(tokens)
                .concat(dateTime.substring(dayEnd, hoursEnd).concat(timeToken))
                .concat(dateTime.substring(hoursEnd, minutesEnd).concat(timeToken))
                .concat(dateTime.substring(minutesEnd, mediumEnd));
    }

    /**
     * year is unboxed here, so a null value throws NullPointerException.
     */
    public static String zodiacForYear(Integer year) {
        if (year < 1900) return "未知";
        Integer base = 1900;
        String[] zs = new String[]{
                "鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"
        };
        // The twelve animals cycle from the base year: an offset of 0 gives 鼠, and an offset of 13
        // gives 13 % 12 = 1, which is 牛.
        return zs[(year - base) % zs.length];
    }

    /**
     * Prefixes a period-of-day word chosen from HOUR_OF_DAY. Hours before noon use KK (0–11), so
     * midnight shows as 00:mm. Afternoon and evening use hh (1–12), so noon shows as 12:mm and
     * 18:30 as 06:30.
     */
    public static String formatTimeOfDay(Date time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);
        SimpleDateFormat crossFormat = new SimpleDateFormat("KK:mm", Locale.getDefault());
        SimpleDateFormat standardFormat = new SimpleDateFormat("hh:mm", Locale.getDefault());
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (hour >= 0 && hour < 5) {
            // 凌晨0点-清晨5点
            return "凌晨 " + crossFormat.format(time);
        }
        if (hour >= 5 && hour < 12) {
            // 清晨5点-中午12点
            return "上午 " + crossFormat.format(time);
        }
        if (hour >= 12 && hour < 18) {
            // 中午12-18点
            return "下午 " + standardFormat.format(time);
        }
        if (hour >= 18 && hour < 24) {
            // 18-23:59
            return "晚上 " + standardFormat.format(time);
        }
        // Reached only if HOUR_OF_DAY lay outside 0–23, a value Calendar does not return.
        return "";
    }

    /**
     * Labels a time relative to today's local midnight. From midnight on, future times included,
     * it is today; then yesterday and the day before, each found by stepping back 24 hours. Older
     * times get a weekday name if isSameWeek puts them in now's week, otherwise yyyy-MM-dd.
     */
    public static String formatRelativeDate(long ms, boolean wantTodayRelative) {
        Date originTime = new Date(ms);
        Date now = new Date();
        String dateText = "";

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date todayZeroClock = calendar.getTime();
        Date yesterdayZeroClock = new Date(todayZeroClock.getTime() - 24 * 60 * 60 * 1000);
        Date theDayBeforeYesterdayZeroClock = new Date(yesterdayZeroClock.getTime() - 24 * 60 * 60 * 1000);
        if (!originTime.before(todayZeroClock)) dateText = "今天";
        else if (!originTime.before(yesterdayZeroClock)) dateText = "昨天";
        else if (!originTime.before(theDayBeforeYesterdayZeroClock)) dateText = "前天";
        else if (isSameWeek(originTime, now)) {
            // week
            dateText = DateUtils.weekdayName(originTime);
        } else {
            dateText = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(originTime);
        }
        String timeText = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(originTime);

        // With wantTodayRelative, a past day shows only its label, and today shows
        // formatTimeOfDay's period-and-clock text. Otherwise the label is always followed by
        // HH:mm.
        return wantTodayRelative ? (originTime.before(todayZeroClock) ? dateText : formatTimeOfDay(originTime))
                : dateText + " " + timeText;

    }

    /**
     * absMillis is an elapsed span, and date is read only when the span exceeds 7 days. In that
     * case its first eight characters are taken as yyyyMMdd and written as yyyy-MM-dd, so date
     * must hold at least 8 characters. Otherwise the largest non-zero unit is written: 7,200,000
     * ms gives 2时前, and under a minute gives 刚刚.
     */
    public static String formatRelativeAge(String date, long absMillis) {
        // value notation
        long ms = 1000;
        long ss = 60 * ms;
        long mi = ss * 60;
        long hh = mi * 60;
        long dd = hh * 24;
        // date
        long days = absMillis / dd;
        long hours = (absMillis % dd) / hh;
        long minutes = (absMillis % hh) / ss;

        final int startIndex = 0;
        final int yearEnd = 4;
        final int monthEnd = 6;
        final int maxDay = 7;
        // A span of exactly 7 days still reads as days ago; 8 or more switches to the date.
        if (days > maxDay) {
            return date.substring(startIndex, yearEnd).concat("-")
                    .concat(date.substring(yearEnd, monthEnd))
                    .concat("-").concat(date.substring(monthEnd, maxDay + 1));
        } else if (days > 0 && days <= maxDay) {
            return days + "天前";
        } else if (hours > 0) {
            return hours + "时前";
        } else if (minutes > 0) {
            return minutes + "分前";
        } else {
            return "刚刚";
        }
    }

    /**
     * Pads month and day to two digits: 0 + strMonth is int-plus-String concatenation, so month 5
     * becomes 05, giving yyyyMMdd.
     */
    public static String todayCompact() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        String strMonth = "" + month;
        String strDay = "" + day;
        strMonth = month < 10 ? 0 + strMonth : strMonth;
        strDay = day < 10 ? 0 + strDay : strDay;

        return year + strMonth + strDay;
    }

    /**
     * Same padding as todayCompact, joined with slashes.
     */
    public static String todaySlashDate() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        String strMonth = "" + month;
        String strDay = "" + day;
        strMonth = month < 10 ? 0 + strMonth : strMonth;
        strDay = day < 10 ? 0 + strDay : strDay;

        return year + "/" + strMonth + "/" + strDay;
    }

    /**
     * Compares WEEK_OF_YEAR in the default calendar. In the same year, equal week numbers match.
     * When the years differ by one, weeks are compared only if the earlier date is in December
     * (month 11). Calendar can number the last days of December as week 1 of the next year,
     * matching early January.
     */
    public static boolean isSameWeek(Date date1, Date date2) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(date1);
        cal2.setTime(date2);
        int subYear = cal1.get(Calendar.YEAR) - cal2.get(Calendar.YEAR);
        if (subYear == 0) {
            if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR))
                return true;
        } else if (1 == subYear && 11 == cal2.get(Calendar.MONTH)) {
            if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR))
                return true;
        } else if (-1 == subYear && 11 == cal1.get(Calendar.MONTH)) {
            if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR))
                return true;
        }
        return false;
    }

    /**
     * Unpadded year/month/day from the current calendar. The start/end-of-today methods parse this
     * text back, so its slash layout must stay in step with their yyyy/MM/dd patterns.
     */
    public static String todaySlashText() {
        String dateTime = "";

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);

        return dateTime + year + "/" + month + "/" + day;
    }

    @SuppressLint("SetTextI18n")
    public static String formatClock(long ms) {
        String format = "00:00";
        // Negative input returns 00:00.
        if (ms < 0) return format;

        // Hours are not wrapped at 24, so long spans keep growing the hour field.
        long h = ms / (1000 * 60 * 60);
        long m = ms % (1000 * 60 * 60) / (1000 * 60);
        long s = ms % (1000 * 60) / (1000);

        String hh = h < 10 ? "0" + h : "" + h;
        String mm = m < 10 ? "0" + m : "" + m;
        String ss = s < 10 ? "0" + s : "" + s;
        // Without whole hours only mm:ss is shown: 65,000 ms gives 01:05, while 3,725,000 ms gives
        // 01:02:05.
        if (h == 0) {
            format = mm + ":" + ss;
        } else {
            format = hh + ":" + mm + ":" + ss;
        }

        return format;
    }

}
