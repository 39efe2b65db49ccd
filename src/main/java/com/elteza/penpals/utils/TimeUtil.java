/*
 * Formats millisecond timestamps and durations into display text. getDateTime and getTimeString
 * measure how far a timestamp lies behind the current clock, then pick a clock time, a relative
 * phrase or a date. getElapsedTime and getArrivalTime split a gap between two instants into days,
 * hours and minutes, joined with localized unit strings read through the application context. The
 * getDay/getHour/getMinute/getSecond helpers break a millisecond duration into its parts. Date
 * patterns switch to day-first order when AppUtil.isGooglePlay() returns true, and no method keeps
 * state.
 */
package com.elteza.penpals.utils;

import android.content.Context;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /*
     * 将毫秒数转换成日期格式
     */
    public static String getDateTime(Long times) {
        // A null timestamp is taken as now, so its age is zero and the result is the current clock
        // time.
        if (times == null) {
            times = System.currentTimeMillis();
        }
        Context context = MyApplication.getContext();
        // Age in whole seconds; a future timestamp makes it negative, and any negative day count
        // falls into the under-30 branch.
        final long time = (System.currentTimeMillis() - times) / 1000;
        long day = time / 3600 / 24;
        long hour = (time - day * 24 * 3600) / 3600;
        Date date = new Date(times);
        if (day < 30) {
            // Day 0 means under 24 elapsed hours, not the same calendar day: a timestamp from 23
            // hours ago (82800 s) still shows only HH:mm.
            if (day == 0) {
                SimpleDateFormat changeDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                return changeDateFormat.format(new Date(times));
            }
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
            if (AppUtil.isGooglePlay()) {
                simpleDateFormat = new SimpleDateFormat("dd/MM HH:mm", Locale.getDefault());
            }
            return simpleDateFormat.format(date);
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            if (AppUtil.isGooglePlay()) {
                simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
            }
            return simpleDateFormat.format(date);
        }
    }

    /**
     * 将毫秒数转换成日期格式
     */
    public static String getTimeString(Long times) {
        if (times == null) {
            times = System.currentTimeMillis();
        }
        Context context = MyApplication.getContext();
        final long time = (System.currentTimeMillis() - times) / 1000;
        long day = time / 3600 / 24;
        long y = time / 60 / 60 / 24 / 365 / 30;
        long season = time / 60 / 60 / 24 / 30;
        // Hour and minute are the remainders within the last day and hour: an age of 9000 s gives
        // day 0, hour 2, minute 30.
        long hour = (time - day * 24 * 3600) / 3600;
        long minute = (time - hour * 3600 - day * 24 * 3600) / 60;
        String short_string = null;
        // Negative values come only from future timestamps; after clamping they reach the last
        // branch, where minute is never above 5, so they read as the just-now text.
        if (hour > 0) {
            hour = hour;
        } else {
            hour = 0;
        }
        if (day > 0) {
            day = day;
        } else {
            day = 0;
        }
        Date date = new Date(times);

        // Checks run in this order: 1–30 days gives "N days ago", over 365 a full date, 31–365
        // month and day only, and under a day hours or minutes; an age of 200 days shows MM-dd.
        if (day >= 1 && day <= 30)
            short_string = day + context.getString(R.string.time_day) + " " + context.getString(R.string.time_before);
        else if (day > 365) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            if (AppUtil.isGooglePlay()) {
                simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            }
            short_string = simpleDateFormat.format(date);
        } else if (day > 30) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd", Locale.getDefault());
            if (AppUtil.isGooglePlay()) {
                simpleDateFormat = new SimpleDateFormat("dd/MM", Locale.getDefault());
            }
            short_string = simpleDateFormat.format(date);
        } else {
            // Under an hour, more than 5 minutes reads as minutes ago and 0–5 minutes as the
            // just-now text; from one hour up only hours are shown, so 9000 s reads as 2 hours
            // ago.
            if (hour == 0) {
                if (minute > 5) {
                    short_string = minute + context.getString(R.string.time_minute) + " " + context.getString(R.string.time_before);
                } else {
                    short_string = context.getString(R.string.time_just);
                }
            } else
                short_string = hour + context.getString(R.string.time_hour) + " " + context.getString(R.string.time_before);
        }

        return short_string;
    }

    /**
     * Formats the gap time1 minus time2 in milliseconds; a null on either side is taken as now.
     */
    public static String getElapsedTime(Long time1, Long time2) {

        if (time1 == null) {
            time1 = System.currentTimeMillis();
        }

        if (time2 == null) {
            time2 = System.currentTimeMillis();
        }
        long diff;
        long day;
        long hour;
        long minute;

        Context context = MyApplication.getContext();

        diff = time1 - time2;
        // Example: a gap of 90061000 ms gives day 1, hour 1, minute 1, shown as days and hours
        // with minutes dropped.
        day = diff / (24 * 60 * 60 * 1000);
        hour = (diff - (day * 24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
        minute = (diff - (day * 24 * 60 * 60 * 1000) - (hour * 60 * 60 * 1000)) / (60 * 1000);

        if (day >= 1)
            return day + context.getString(R.string.time_day) + " " + hour + context.getString(R.string.time_hour);
        else {
            // Under a day: hours with minutes, hours alone with a trailing space, or minutes
            // alone; any gap under a minute, negative ones included, shows as 1 minute.
            if (hour > 0) {
                if (minute > 0)
                    return hour + context.getString(R.string.time_hour) + " " + minute + context.getString(R.string.time_minute);
                else
                    return hour + context.getString(R.string.time_hour) + " ";
            } else if (minute > 0)
                return minute + " " + context.getString(R.string.time_minute);
            else
                return "1" + context.getString(R.string.time_minute);

        }

    }

    /**
     * Formats the time left until the timestamp times, with the same unit layout as
     * getElapsedTime.
     */
    public static String getArrivalTime(long times) {
        long diff;
        long day;
        long hour;
        long minute;

        Context context = MyApplication.getContext();

        // Seconds left until times; a past time gives negative parts, clamped to zero below, so it
        // reads as 1 minute.
        diff = (times - System.currentTimeMillis()) / 1000;
        day = diff / (24 * 60 * 60);
        hour = (diff - (day * 24 * 60 * 60)) / (60 * 60);
        minute = (diff - (day * 24 * 60 * 60) - (hour * 60 * 60)) / (60);


        if (day <= 0) {
            day = 0;
        }

        if (hour <= 0) {
            hour = 0;
        }

        if (minute <= 0) {
            minute = 0;
        }

        // With a day or more, minutes are dropped and hours shown only if nonzero: 93780 s left
        // gives 1 day 2 hours.
        if (day >= 1) {
            if (hour > 0) {
                return day + context.getString(R.string.time_day) + " " + hour + context.getString(R.string.time_hour);
            } else {
                return day + context.getString(R.string.time_day);
            }

        } else {
            if (hour > 0) {
                if (minute > 0)
                    return hour + context.getString(R.string.time_hour) + " " + minute + context.getString(R.string.time_minute);
                else
                    return hour + context.getString(R.string.time_hour) + " ";
            } else if (minute > 0)
                return minute + " " + context.getString(R.string.time_minute);
            else
                return "1" + context.getString(R.string.time_minute);

        }
    }

    /**
     * Returns the seconds part of a millisecond duration; values below 1 are passed back as an
     * int. Example: 3723500 ms gives 3 here, 2 from getMinute, 1 from getHour and 0 from getDay.
     */
    public static int getSecond(long cha) {
        if (cha < 1) return Long.valueOf(cha).intValue();
        int one_day = 86400 * 1000;   //一天的毫秒钟
        // The int cast holds because the remainder is below 86,400,000.
        int last = (int) (cha % one_day);    //当天已经走过的毫秒钟
        int one_hour = 60 * 60 * 1000;    //一个小时的毫秒钟
        int hour = last % one_hour;     //本小时已经走过的毫秒钟
        int one_minute = 60 * 1000;    //一分钟的毫秒钟
        int minut = hour % one_minute;
        return minut / 1000;   //当前秒钟
    }

    public static int getMinute(long cha) {
        if (cha < 1) return Long.valueOf(cha).intValue();
        int one_day = 86400 * 1000;   //一天的毫秒钟
        int last = (int) (cha % one_day);    //当天已经走过的毫秒钟
        int one_hour = 60 * 60 * 1000;    //一个小时的毫秒钟
        int hour = last % one_hour;     //本小时已经走过的毫秒钟
        int one_minute = 60 * 1000;    //一分钟的毫秒钟
        return hour / one_minute;   //当前分钟
    }

    /**
     * Hour within the last day, 0–23: 90000000 ms (25 h) gives 1.
     */
    public static int getHour(long cha) {
        if (cha < 1) return Long.valueOf(cha).intValue();
        int one_hour = 60 * 60 * 1000;    //一个小时的毫秒钟

        int one_day = 86400 * 1000;   //一天的毫秒钟
        int last = (int) (cha % one_day);    //当天已经走过的毫秒钟

        int hour = last / one_hour;     //当天已经走过的小时数
        return hour;
    }

    /**
     * Whole elapsed days: 90000000 ms gives 1.
     */
    public static int getDay(long cha) {
        if (cha < 1) return Long.valueOf(cha).intValue();
        int one_day = 86400 * 1000;   //一天的毫秒钟
        return (int) (cha / one_day);
    }

    /**
     * 将时间戳转为小时
     *
     * @param timeStamp
     * @return
     */
    public static long timestampToHour(long timeStamp) {
        // Integer division truncates, so 5399999 ms gives 1.
        long hours = timeStamp / 3600 / 1000; // 小时
        return hours;
    }

}
