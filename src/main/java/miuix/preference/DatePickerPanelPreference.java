/*
 * Preference backed by a DatePickerPanel row that keeps the panel's title, visibility, date, time
 * and expand state in its own fields, so the row is rebuilt from them on each bind. The panel's
 * listeners write user changes back into those fields, then forward date and time changes to the
 * optional public listeners.
 */
package miuix.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.PreferenceViewHolder;

import miuix.appcompat.app.DatePickerPanel;

public class DatePickerPanelPreference extends BasePreference {
    public String title;
    public boolean datePickerVisible = true;
    public boolean timePickerVisible = true;

    public boolean dateExpanded = false;
    public boolean timeExpanded = false;
    /**
     * -1 marks an unset date or time; bind applies the date only when year is positive and the
     * time only when hour is non-negative.
     */
    public int year = -1;
    public int month = -1;
    public int day = -1;
    public int hour = -1;
    public int minute = -1;

    public DatePickerPanel panel;
    public DatePickerPanel.DateChangedListener dateChangedListener;
    public DatePickerPanel.TimeChangedListener timeChangedListener;

    public DatePickerPanelPreference(Context context, AttributeSet attrs) {
        this(context, attrs, PreferenceAttr.datePickerPanelPreferenceStyle);
    }

    public DatePickerPanelPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Touch animation is turned off after the base constructor set it from XML.
        setTouchAnimationEnable(false);

        TypedArray ta = context.obtainStyledAttributes(attrs, PreferenceStyleable.datePickerPanelPreference, defStyleAttr, 0);
        title = ta.getString(PreferenceStyleable.datePickerPanelPreferenceTitle);
        datePickerVisible = ta.getBoolean(PreferenceStyleable.datePickerPanelPreferenceDateVisible, true);
        timePickerVisible = ta.getBoolean(PreferenceStyleable.datePickerPanelPreferenceTimeVisible, true);
        ta.recycle();
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        // Requires the layout's root view to be a DatePickerPanel; the reference is kept until the
        // next bind.
        panel = (DatePickerPanel) holder.itemView;

        // Reset before applying stored values, since the recycled view may have been bound to
        // another preference.
        panel.reset();
        panel.setTitleText(title);
        panel.setDatePickerVisible(datePickerVisible);
        panel.setTimePickerVisible(timePickerVisible);
        if (year > 0) {
            panel.setDate(year, month, day);
        }
        if (hour >= 0) {
            panel.setTime(hour, minute);
        }
        panel.setExpanded(dateExpanded, timeExpanded);

        // Stores the picked date before forwarding it, so a later rebind restores the user's
        // choice.
        panel.setOnDateChangedListener((panel, year, monthOfYear, dayOfMonth) -> {
            DatePickerPanelPreference.this.year = year;
            DatePickerPanelPreference.this.month = monthOfYear;
            DatePickerPanelPreference.this.day = dayOfMonth;

            if (dateChangedListener != null) {
                dateChangedListener.onDateChanged(panel, year, monthOfYear, dayOfMonth);
            }
        });

        panel.setOnTimeChangedListener((panel, hourOfDay, minute) -> {
            DatePickerPanelPreference.this.hour = hourOfDay;
            DatePickerPanelPreference.this.minute = minute;

            if (timeChangedListener != null) {
                timeChangedListener.onTimeChanged(panel, hourOfDay, minute);
            }
        });

        // Expand state is only stored, with no public listener to forward it to.
        panel.setOnExpandStateChangedListener((isDateExpand, isTimeExpand) -> {
            DatePickerPanelPreference.this.dateExpanded = isDateExpand;
            DatePickerPanelPreference.this.timeExpanded = isTimeExpand;
        });

    }
}
