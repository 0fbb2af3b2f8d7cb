/*
 * Date and time helpers. Server times come as Unix timestamps in seconds (or milliseconds, told
 * apart by size) or as "yyyy-MM-dd HH:mm:ss" text; empty or 0 formats to "". Day strings are
 * "yyyy-MM-dd" in the device's time zone.
 */
package com.belrovio.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class azthDateUtils {

    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd", "yyyy.MM.dd", "HH:mm:ss", "HH:mm"};

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static String formatMillis(long millis, String pattern) {
        return millis <= 0 ? "" : format(new Date(millis), pattern);
    }

    /** Seconds or milliseconds since 1970 as milliseconds. */
    private static long toMillis(long time) {
        return time < 100000000000L ? time * 1000 : time;
    }

    /**
     * Milliseconds since 1970 of a timestamp or date text, 0 when it is neither. A time of day
     * alone ("10:00") is taken on today.
     */
    public static long parseToMillis(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        String t = time.trim();
        if (t.matches("\\d+")) {
            return toMillis(Long.parseLong(t));
        }
        for (String pattern : PATTERNS) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
                sdf.setLenient(false);
                Date date = sdf.parse(t);
                if (!pattern.startsWith("HH")) {
                    return date.getTime();
                }
                Calendar day = Calendar.getInstance();
                Calendar clock = Calendar.getInstance();
                clock.setTime(date);
                day.set(Calendar.HOUR_OF_DAY, clock.get(Calendar.HOUR_OF_DAY));
                day.set(Calendar.MINUTE, clock.get(Calendar.MINUTE));
                day.set(Calendar.SECOND, clock.get(Calendar.SECOND));
                day.set(Calendar.MILLISECOND, 0);
                return day.getTimeInMillis();
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return 0;
    }

    public static long parseTime(String time) {
        return parseToMillis(time);
    }

    private static String formatText(String time, String pattern) {
        long millis = parseToMillis(time);
        if (millis == 0) {
            return time == null || "0".equals(time.trim()) ? "" : time;
        }
        return formatMillis(millis, pattern);
    }

    /** "yyyy-MM-dd HH:mm:ss" */
    public static String formatTime(String time) {
        return formatText(time, "yyyy-MM-dd HH:mm:ss");
    }

    public static String formatTime(long time) {
        return formatMillis(toMillis(time), "yyyy-MM-dd HH:mm:ss");
    }

    public static String formatDateTime(long time) {
        return formatTime(time);
    }

    public static String formatDateTime(String time) {
        return formatTime(time);
    }

    public static String formatTimestamp(String time) {
        return formatTime(time);
    }

    public static String formatTimestamp(long time) {
        return formatTime(time);
    }

    /** Coupon validity dates: "yyyy.MM.dd". */
    public static String formatDate(String time) {
        return formatText(time, "yyyy.MM.dd");
    }

    public static String convertTime(String time) {
        return formatDate(time);
    }

    /** "MM月dd日 HH:mm" */
    public static String formatActivityTime(String time) {
        return formatText(time, "MM月dd日 HH:mm");
    }

    public static String formatStartTime(String time) {
        return formatActivityTime(time);
    }

    /** A release date as "yyyy-MM-dd", "" when it is no date. */
    public static String formatPublishDate(String date) {
        long millis = parseToMillis(date);
        return millis == 0 ? "" : formatMillis(millis, "yyyy-MM-dd");
    }

    /** "MM月dd日" of a date, "" when it is no date. */
    public static String getDayText(String date) {
        long millis = parseToMillis(date);
        return millis == 0 ? "" : formatMillis(millis, "MM月dd日");
    }

    /** Milliseconds from now until the time, negative once it has passed. */
    public static long getCountDownMillis(String time) {
        return parseToMillis(time) - System.currentTimeMillis();
    }

    public static long getRemainingSeconds(String time) {
        return getCountDownMillis(time) / 1000;
    }

    /** A countdown as "HH:mm:ss", with "N天" in front from a day up. */
    public static String formatCountdown(long millis) {
        long seconds = Math.max(0, millis / 1000);
        long days = seconds / 86400;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        return days > 0 ? days + "天" + clock : clock;
    }

    /** A duration in seconds as "H小时m分钟". */
    public static String formatDuration(long seconds) {
        long s = Math.max(0, seconds);
        return s / 3600 + "小时" + s % 3600 / 60 + "分钟";
    }

    private static String dayBefore(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return format(calendar.getTime(), "yyyy-MM-dd");
    }

    public static String getCurrentDate() {
        return dayBefore(0);
    }

    public static String getTodayDate() {
        return dayBefore(0);
    }

    public static String getTodayString() {
        return dayBefore(0);
    }

    public static String getYesterdayDate() {
        return dayBefore(1);
    }

    public static String getYesterday() {
        return dayBefore(1);
    }

    /** The first day of the last 7 days up to today. */
    public static String getLast7DaysDate() {
        return dayBefore(6);
    }

    public static String getLastSevenDays() {
        return dayBefore(6);
    }

    public static String getLast30DaysDate() {
        return dayBefore(29);
    }

    public static String getLastThirtyDays() {
        return dayBefore(29);
    }
}
