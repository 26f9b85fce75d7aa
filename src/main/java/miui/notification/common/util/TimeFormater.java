/*
 * Turns a past timestamp in milliseconds into a localized "last sent" phrase. It picks the largest
 * unit the elapsed time has fully reached, using fixed spans in which a month is 30 days and a
 * year is 365 days. The one-argument form uses the context from AppUtil.
 */
package miui.notification.common.util;

import android.content.Context;
import android.content.res.Resources;

import miui.notification.common.R;

/**
 * Time format tool.
 */

public class TimeFormater {

    private static final long ONE_SECOND = 1000L;
    private static final long ONE_MINUTE = 60 * ONE_SECOND;
    private static final long ONE_HOUR = 60 * ONE_MINUTE;
    private static final long ONE_DAY = 24 * ONE_HOUR;
    private static final long ONE_WEEK = 7 * ONE_DAY;
    private static final long ONE_MONTH = 30 * ONE_DAY;
    private static final long ONE_YEAR = 365 * ONE_DAY;


    public static String formatLastTime(long timestamp) {
        return formatLastTime(AppUtil.getContext(), timestamp);
    }

    public static String formatLastTime(Context context, long timestamp) {
        // Measured against the current wall-clock time. A timestamp in the future gives a negative
        // difference and returns the same text as one a year or more old.
        long diff = (System.currentTimeMillis() - timestamp);
        if (diff < 0) {
            return context.getString(R.string.not_sent_recently);
        } else if (diff < ONE_MINUTE) {
            return context.getString(R.string.last_sent_time_second);
        } else if (diff < ONE_HOUR) {
            // Counts are truncated: for example, 150,000 ms is 2.5 minutes and shows as 2 minutes.
            int minutes = (int) (diff / ONE_MINUTE);
            return context.getResources().getQuantityString(R.plurals.last_sent_time_minute, minutes, minutes);
        } else if (diff < ONE_DAY) {
            int hours = (int) (diff / ONE_HOUR);
            return context.getResources().getQuantityString(R.plurals.last_sent_time_hour, hours, hours);
        } else if (diff < ONE_WEEK) {
            int days = (int) (diff / ONE_DAY);
            return context.getResources().getQuantityString(R.plurals.last_sent_time_day, days, days);
        } else if (diff < ONE_MONTH) {
            // Weeks cover 7 to 29 days, giving 1 to 4. For example, 13 days gives 13 / 7 = 1 week.
            int weeks = (int) (diff / ONE_WEEK);
            return context.getResources().getQuantityString(R.plurals.last_sent_time_week, weeks, weeks);
        } else if (diff < ONE_YEAR) {
            // 30 to 364 days gives 1 to 12 months. For example, 364 days / 30 = 12.
            int months = (int) (diff / ONE_MONTH);
            return context.getResources().getQuantityString(R.plurals.last_sent_time_month, months, months);
        } else {
            return context.getString(R.string.not_sent_recently);
        }
    }
}
