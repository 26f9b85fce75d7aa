package miuix.pickerwidget.widget.Calendar;

import calendar.LunarCalendar;

public abstract class HolidayNames {
    // Returns the name of the festival falling on the given cell, or null if there is none.
    public static String getHolidayName(int weekIndex, int dayOfWeek, int firstDayOfWeek, LunarCalendar calendar) {
        int month = calendar.get(5);
        int lunarMonth = calendar.get(6);
        if (month == 4 && weekIndex == 1 && dayOfWeek == 6) {
            return "母亲节";
        } else if (month == 5 && weekIndex == 2 && dayOfWeek == 6) {
            return "父亲节";
        } else if (month == 10 && dayOfWeek == 3 && (firstDayOfWeek < 4 ? 3 : 4) == weekIndex) {
            return "感恩节";
        } else if (lunarMonth != 11 || calendar.getActualMaximum(10) != calendar.get(10)) {
            return null;
        }

        return "除夕";
    }
}
