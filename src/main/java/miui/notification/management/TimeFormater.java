/*
 * Turns the time elapsed since a given send time into a localized "last sent" phrase. It subtracts
 * sentTime from the current clock and picks the largest unit that fits, using plural resources so
 * the count also selects the grammatical form.
 */
package miui.notification.management;

import android.content.Context;
import android.content.res.Resources;

import miui.notification.common.R;

public class TimeFormater {
  private static final long ONE_SECOND = 1000L;
  private static final long ONE_MINUTE = 60000L;
  private static final long ONE_HOUR = 3600000L;
  private static final long ONE_DAY = 86400000L;
  private static final long ONE_WEEK = 604800000L;
  /**
   * A month is treated as a fixed 30 days.
   */
  private static final long ONE_MONTH = 2592000000L;
  private static final long ONE_YEAR = 31536000000L;

  public static String formatLastTime(Context context, long sentTime) {
    String result;
    long time = System.currentTimeMillis() - sentTime;
    // A send time in the future gives a negative gap, which falls back to the same text as gaps of
    // a year or more.
    if (time < 0L) {
      result = context.getString(R.string.not_sent_recently);
    } else if (time < ONE_MINUTE) {
      result = context.getString(R.string.last_sent_time_second);
    } else if (time < ONE_HOUR) {
      int minute = (int)(time / ONE_MINUTE);
      // The count is passed twice: once to pick the plural form, once as the value placed in the
      // text.
      result = context.getResources().getQuantityString(R.plurals.last_sent_time_minute, minute, minute);
    } else if (time < ONE_DAY) {
      // Integer division truncates: 90 minutes is 5,400,000 ms, below ONE_DAY, so hour = 5,400,000
      // / 3,600,000 = 1.
      int hour = (int)(time / ONE_HOUR);
      result = context.getResources().getQuantityString(R.plurals.last_sent_time_hour, hour, hour);
    } else if (time < ONE_WEEK) {
      int day = (int)(time / ONE_DAY);
      result = context.getResources().getQuantityString(R.plurals.last_sent_time_day, day, day);
    } else if (time < ONE_MONTH) {
      int week = (int)(time / ONE_WEEK);
      result = context.getResources().getQuantityString(R.plurals.last_sent_time_week, week, week);
    } else if (time < ONE_YEAR) {
      int month = (int)(time / ONE_MONTH);
      result = context.getResources().getQuantityString(R.plurals.last_sent_time_month, month, month);
    } else {
      result = context.getString(R.string.not_sent_recently);
    }

    return result;
    
  }
}
