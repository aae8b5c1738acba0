package com.ixsavo.module_base.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the schedule and record screens. Time stamps passed as strings are in
 * milliseconds; dateToStamp returns seconds, the unit the robot's schedules use.
 */
public class DateJavaUtil {

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Today as "yyyy-MM-dd". */
    public static String getStringDateShort() {
        return format("yyyy-MM-dd", new Date());
    }

    /** Tomorrow as "yyyy-MM-dd". */
    public static String getmoutianMD() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return format("yyyy-MM-dd", calendar.getTime());
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getStringDate3() {
        return format("yyyy-MM-dd HH:mm:ss", new Date());
    }

    public static long getCurrentMillis() {
        return System.currentTimeMillis();
    }

    /** "yyyy-MM-dd HH:mm" to seconds since the epoch; 0 when the text is no such date. */
    public static long dateToStamp(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(s).getTime() / 1000;
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** Seconds into the day as "HH:mm" (whole days are dropped). */
    public static String secondToTime(long second) {
        long hour = second / 3600 % 24;
        long minute = second % 3600 / 60;
        return unitFormat((int) hour) + ":" + unitFormat((int) minute);
    }

    /** Two digits, with a leading zero below 10. */
    public static String unitFormat(int i) {
        return i >= 0 && i < 10 ? "0" + i : String.valueOf(i);
    }

    /** A millisecond stamp as "MM-dd HH:mm". */
    public static String stampToSortDate(String s) {
        return format("MM-dd HH:mm", new Date(Long.parseLong(s)));
    }

    /** A millisecond stamp as "yyyy-MM-dd HH:mm". */
    public static String stampToDateSort(String s) {
        return format("yyyy-MM-dd HH:mm", new Date(Long.parseLong(s)));
    }

    /** True when the millisecond stamp falls on another day than today. */
    public static boolean IsNotToday(long millis) {
        return !format("yyyy-MM-dd", new Date(millis)).equals(getStringDateShort());
    }

    /** Calendar.DAY_OF_WEEK (1 = Sunday) as the schedules' weekday number (0 = Sunday … 6). */
    public static int getWeekNorStr(int week) {
        return week - 1;
    }
}
