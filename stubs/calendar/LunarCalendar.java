/*
 * Stand-in for the maker's calendar with lunar fields, as miuix HolidayNames reads it: field 5 is the
 * Gregorian month (0-based), 6 the lunar month (0-based) and 10 the lunar day of month. Hands on to
 * ICU's Gregorian and Chinese calendars.
 */
package calendar;

import android.icu.util.ChineseCalendar;
import android.icu.util.GregorianCalendar;

public class LunarCalendar {
    private final GregorianCalendar solar = new GregorianCalendar();
    private final ChineseCalendar lunar = new ChineseCalendar();

    public int get(int field) {
        switch (field) {
            case 5: return solar.get(GregorianCalendar.MONTH);
            case 6: return lunar.get(ChineseCalendar.MONTH);
            case 10: return lunar.get(ChineseCalendar.DAY_OF_MONTH);
            default: throw new IllegalArgumentException("field " + field);
        }
    }

    public int getActualMaximum(int field) {
        switch (field) {
            case 5: return solar.getActualMaximum(GregorianCalendar.MONTH);
            case 6: return lunar.getActualMaximum(ChineseCalendar.MONTH);
            case 10: return lunar.getActualMaximum(ChineseCalendar.DAY_OF_MONTH);
            default: throw new IllegalArgumentException("field " + field);
        }
    }
}
