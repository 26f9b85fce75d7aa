/*
 * Formats a numeric date in the locale's day, month and year order, joining the parts with '/'.
 * The day and month are two digits, the year is four digits, and the month argument is 0-based.
 */
package app.ui;

import android.content.Context;
import android.text.format.DateFormat;

public abstract class NumericDateFormatter {

    public static String formatNumericDate(Context context, int year, int month, int day) {
        char[] alignedFormat = DateFormat.getDateFormatOrder(context);
        StringBuilder built = new StringBuilder(10);
        for (int i = 0; i < alignedFormat.length; i++) {
            if (i > 0) built.append('/');
            switch (alignedFormat[i]) {
                case 'd':
                    built.append(String.format("%02d", day));
                    break;
                case 'M':
                    // The month is 0-based, so 0 prints as "01".
                    built.append(String.format("%02d", month + 1));
                    break;
                case 'y':
                    built.append(String.format("%04d", year));
                    break;
            }
        }
        return built.toString();
    }
}
