/*
 * Builds a vertical date-and-time chooser: a header with a title and two labels, a collapsible
 * calendar panel with a lunar switch, and a collapsible time panel. Clicks on the labels or the
 * header go through the toggle and collapse methods. Those methods flip dateExpanded and
 * timeExpanded, hide one panel before showing the other, and report the result to
 * expandStateListener. Picker and switch callbacks rewrite the labels through updateDateText or
 * the HH:mm format and then pass the values to the registered listeners. The constructor's order
 * matters: views are found before listeners attach, XML attributes then adjust visibility, and
 * refreshDisplay finally syncs both labels with the pickers.
 */
package miuix.appcompat.app;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import app.resources.IdRes;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.Calendar;
import java.util.Locale;

import miuix.pickerwidget.widget.Calendar.CalendarDatePicker;
import miuix.pickerwidget.widget.TimePicker;
import miuix.slidingwidget.widget.SlidingButton;

public class CalendarDateTimePickerPanel extends LinearLayout {

    public TextView titleView;
    public TextView dateText;
    public TextView timeText;
    public View headerView;

    public LinearLayout datePanel;
    public CalendarDatePicker datePicker;
    public View lunarDivider;
    public View lunarSwitchLayout;
    public SlidingButton lunarSwitch;

    public LinearLayout timePanel;
    public TimePicker timePicker;
    
    /**
     * The toggle methods keep these two flags exclusive, but setExpandedState can set both to true
     * at once.
     */
    public boolean dateExpanded = false;
    public boolean timeExpanded = false;
    
    public CalendarDateTimePickerPanel.OnExpandStateChangedListener expandStateListener;

    /**
     * Values for lastExpandState. On a header click, TIME makes the time panel the first choice,
     * and any other value makes the date panel the first choice.
     */
    private static final int EXPAND_STATE_NONE = 0;
    private static final int EXPAND_STATE_DATE_EXPANDED = 1;
    private static final int EXPAND_STATE_TIME_EXPANDED = 2;
    
    // 记录上次收起的面板，用于再次点击标题时展开
    public int lastExpandState = EXPAND_STATE_NONE;

    /**
     * Each of these may stay null; every call site checks for null before invoking it.
     */
    public CalendarDateTimePickerPanel.OnDateChangedListener dateChangedListener;
    public CalendarDateTimePickerPanel.OnTimeChangedListener timeChangedListener;
    public CalendarDateTimePickerPanel.OnLunarCheckedChangeListener lunarCheckedListener;


    public interface OnDateChangedListener {
        void onDateChanged(CalendarDateTimePickerPanel view, int year, int month, int day, String lunar);
    }

    public interface OnTimeChangedListener {
        void onTimeChanged(CalendarDateTimePickerPanel view, int hour, int minute);
    }

    public interface OnLunarCheckedChangeListener {
        void onLunarChecked(boolean checked);
    }

    public interface OnExpandStateChangedListener {
        void onExpandStateChanged(boolean dateExpanded, boolean timeExpanded);
    }
    public CalendarDateTimePickerPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The order is required: initViews must find the views before setupListeners touches them, and
     * applyAttributes may hide views or uncheck the switch before refreshDisplay writes the
     * initial label text.
     */
    public CalendarDateTimePickerPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);
        initViews(context);
        setupListeners();
        applyAttributes(context, attrs);
        refreshDisplay();
    }

    public final void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated children become children of this panel and the
        // findViewById calls below resolve against it.
        inflater.inflate(LayoutIds.calendarDateTimePicker, this, true);

        titleView = findViewById(IdRes.titleView);
        dateText = findViewById(IdRes.dateText);
        timeText = findViewById(IdRes.timeText);
        headerView = findViewById(IdRes.header);

        datePanel = findViewById(IdRes.datePanel);
        datePicker = findViewById(IdRes.datePicker);

        lunarDivider = findViewById(IdRes.lunarDivider);
        lunarSwitchLayout = findViewById(IdRes.lunarSwitchLayout);
        lunarSwitch = findViewById(IdRes.lunarSwitch);

        timePanel = findViewById(IdRes.timePanel);
        timePicker = findViewById(IdRes.timePicker);

        timePicker.setColumnWidthWrapContent(true);

        // The pickers do not save their own state; onSaveInstanceState stores date and time in
        // SavedState and onRestoreInstanceState reapplies them through setDate and setTime.
        datePicker.setSaveEnabled(false);
        timePicker.setSaveEnabled(false);

        setupAccessibility();
    }

    public final void setupListeners() {
        headerView.setOnClickListener(v -> {
            // If a panel is open, the header closes it and first records which one it was.
            // Otherwise it reopens the preferred panel, falling back to the other label when the
            // preferred one is hidden. Example: collapsing an open time panel here stores TIME, so
            // the next header click reopens time, or date if timeText is GONE. A panel is opened
            // only if its label is VISIBLE.
            if (dateExpanded || timeExpanded) {
                // 有面板展开，记录当前展开状态并关闭
                lastExpandState = dateExpanded ? EXPAND_STATE_DATE_EXPANDED : EXPAND_STATE_TIME_EXPANDED;
                collapsePanels();
            } else {
                // 无面板展开，根据上次展开状态来展开对应面板
                if (lastExpandState == EXPAND_STATE_TIME_EXPANDED) {
                    // 上次展开的是时间，优先展开时间
                    if (timeText.getVisibility() == VISIBLE) {
                        toggleTimePanel();
                    } else if (dateText.getVisibility() == VISIBLE) {
                        toggleDatePanel();
                    }
                } else {
                    // 上次展开的是日期或无展开，优先展开日期
                    if (dateText.getVisibility() == VISIBLE) {
                        toggleDatePanel();
                    } else if (timeText.getVisibility() == VISIBLE) {
                        toggleTimePanel();
                    }
                }
            }
        });

        dateText.setOnClickListener(v -> toggleDatePanel());
        timeText.setOnClickListener(v -> toggleTimePanel());

        // Changing the switch puts the calendar into or out of lunar mode and rewrites the label
        // for the date the picker currently shows.
        lunarSwitch.setOnPerformCheckedChangeListener((buttonView, isChecked) -> {
            datePicker.setLunarMode(isChecked);
            // 更新显示
            int year = datePicker.getYear();
            int month = datePicker.getMonth();
            int day = datePicker.getDayOfMonth();
            String dateStr;
            // Lunar text is computed only while the switch is on; null makes updateDateText fall
            // back to the numeric date.
            if (isChecked) {
                dateStr = getLunarText(year, month, day);
            } else {
                dateStr = null;
            }
            updateDateText(year, month, day, dateStr);
            // lunarCheckedListener is told first, then dateChangedListener gets the same date with
            // its new text.
            if (lunarCheckedListener != null) {
                lunarCheckedListener.onLunarChecked(isChecked);
            }
            if (dateChangedListener != null) {
                dateChangedListener.onDateChanged(this, year, month, day, dateStr);
            }
        });

        // The picker's own lunar argument is not used; the label text follows the switch state
        // instead.
        datePicker.setOnDateChangedListener((view, year, month, day, lunar) -> {
            String dateStr;
            if (lunarSwitch.isChecked()) {
                dateStr = getLunarText(year, month, day);
            } else {
                dateStr = null;
            }
            updateDateText(year, month, day, dateStr);
            if (dateChangedListener != null) {
                dateChangedListener.onDateChanged(this, year, month, day, dateStr);
            }
        });

        timePicker.setOnTimeChangedListener((view, hour, minute) -> {
            // Locale.ROOT keeps ASCII digits and zero padding, e.g. hour 9 and minute 5 give
            // "09:05".
            timeText.setText(String.format(Locale.ROOT, "%02d:%02d", hour, minute));
            if (timeChangedListener != null) {
                timeChangedListener.onTimeChanged(this, hour, minute);
            }
        });
    }

    public void setOnLunarCheckedChangeListener(CalendarDateTimePickerPanel.OnLunarCheckedChangeListener listener) {
        this.lunarCheckedListener = listener;
    }

    public void setOnDateChangedListener(CalendarDateTimePickerPanel.OnDateChangedListener listener) {
        this.dateChangedListener = listener;
    }

    public void setOnTimeChangedListener(CalendarDateTimePickerPanel.OnTimeChangedListener listener) {
        this.timeChangedListener = listener;
    }

    public void setOnExpandStateChangedListener(CalendarDateTimePickerPanel.OnExpandStateChangedListener listener) {
        this.expandStateListener = listener;
    }

    /**
     * Opens or closes the calendar panel. If the time panel is open it is closed first, calling
     * timePicker.k() when timePicker.i() is true, so the two panels never show together.
     */
    public void toggleDatePanel() {
        if (timeExpanded) {
            if (timePicker.i()) {
                timePicker.k();
            }
            timeExpanded = false;
            timeText.setSelected(false);
            timePanel.setVisibility(GONE);
        }

        dateExpanded = !dateExpanded;
        dateText.setSelected(dateExpanded);
        datePanel.setVisibility(dateExpanded ? VISIBLE : GONE);

        // On opening, the calendar's lunar mode is brought back in line with the switch if the two
        // differ.
        if (dateExpanded) {
            boolean isLunar = lunarSwitch.isChecked();
            if (datePicker.B() != isLunar) {
                datePicker.setLunarMode(isLunar);
            }
        } else {
            // Only a collapse records DATE, so a later header click can reopen this panel.
            lastExpandState = EXPAND_STATE_DATE_EXPANDED;
        }
        notifyExpandStateChanged();
    }

    /**
     * Opens or closes the time panel, closing an open date panel first. Unlike toggleDatePanel it
     * does not call timePicker.k().
     */
    public void toggleTimePanel() {
        // While the time panel is open and timePicker.i() is true, the call does nothing: no
        // toggle and no notification.
        if (timeExpanded && timePicker.i()) {
            return;
        }

        if (dateExpanded) {
            dateExpanded = false;
            dateText.setSelected(false);
            datePanel.setVisibility(GONE);
        }

        timeExpanded = !timeExpanded;
        timeText.setSelected(timeExpanded);
        timePanel.setVisibility(timeExpanded ? VISIBLE : GONE);

        if (!timeExpanded) {
            lastExpandState = EXPAND_STATE_TIME_EXPANDED;
        }

        notifyExpandStateChanged();
    }

    /**
     * Unlike the header handler, this method leaves lastExpandState unchanged. It calls
     * timePicker.k() only while the time panel is open and timePicker.i() is true.
     */
    public void collapsePanels() {
        if (timeExpanded && timePicker.i()) {
            timePicker.k();
        }
        if (dateExpanded) {
            dateExpanded = false;
            dateText.setSelected(false);
            datePanel.setVisibility(GONE);
        }
        if (timeExpanded) {
            timeExpanded = false;
            timeText.setSelected(false);
            timePanel.setVisibility(GONE);
        }
        // The listener is notified even when nothing was expanded.
        notifyExpandStateChanged();
    }

    public final void notifyExpandStateChanged() {
        if (expandStateListener != null) {
            expandStateListener.onExpandStateChanged(dateExpanded, timeExpanded);
        }
    }

    /**
     * Returns the panel to its collapsed, non-lunar starting state. It does not notify
     * expandStateListener.
     */
    public void reset() {
        if (dateExpanded) {
            dateExpanded = false;
            dateText.setSelected(false);
            datePanel.setVisibility(GONE);
        }

        if (timeExpanded) {
            timeExpanded = false;
            timeText.setSelected(false);
            timePanel.setVisibility(GONE);
        }
        // With NONE, the next header click prefers the date panel.
        lastExpandState = EXPAND_STATE_NONE;

        // The label is rewritten only when lunar mode was actually on; otherwise it already shows
        // the numeric date.
        if (lunarSwitch.isChecked()) {
            lunarSwitch.setChecked(false);
            datePicker.setLunarMode(false);
            refreshDisplay();
        }
    }

    /**
     * Only opens panels and never closes them. It ignores a request whose label is hidden and does
     * not notify expandStateListener. Passing true twice can leave both panels visible.
     */
    public void setExpandedState(boolean dateExpanded, boolean timeExpanded) {
        if (dateExpanded && dateText.getVisibility() == VISIBLE) {
            this.dateExpanded = true;
            dateText.setSelected(true);
            datePanel.setVisibility(VISIBLE);
        }

        if (timeExpanded && timeText.getVisibility() == VISIBLE) {
            this.timeExpanded = true;
            timeText.setSelected(true);
            timePanel.setVisibility(VISIBLE);
        }
    }

    /**
     * Reads both pickers and rewrites both labels, using lunar text for the date when the switch
     * is checked.
     */
    public final void refreshDisplay() {
        // 刷新日期和时间的显示文本
        int year = datePicker.getYear();
        int month = datePicker.getMonth();
        int day = datePicker.getDayOfMonth();
        String dateStr;
        if (lunarSwitch.isChecked()) {
            dateStr = getLunarText(year, month, day);
        } else {
            dateStr = null;
        }
        updateDateText(year, month, day, dateStr);

        int hour = timePicker.getCurrentHour();
        int minute = timePicker.getCurrentMinute();
        timeText.setText(String.format(Locale.ROOT, "%02d:%02d", hour, minute));
    }

    /**
     * month is zero-based, so year 2024, month 0, day 5 gives "2024/01/05". Any non-empty lunar
     * string replaces the numeric text completely.
     */
    public final void updateDateText(int year, int month, int day, String lunar) {
        String text = String.format(Locale.ROOT, "%04d/%02d/%02d", year, month + 1, day);
        if (!TextUtils.isEmpty(lunar)) {
            dateText.setText(lunar);
        } else {
            dateText.setText(text);
        }
    }

    /**
     * month is zero-based, as with Calendar. The label is written here directly from the
     * arguments.
     */
    public void setDate(int year, int month, int dayOfMonth) {
        // getInstance starts from the current moment, so the millis passed to the picker keep the
        // current time of day and seconds.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth);
        datePicker.K(calendar.getTimeInMillis(), false);
        String dateStr;
        if (lunarSwitch.isChecked()) {
            dateStr = getLunarText(year, month, dayOfMonth);
        } else {
            dateStr = null;
        }
        updateDateText(year, month, dayOfMonth, dateStr);
    }

    /**
     * Writes hour and minute into the picker and formats the label the same way the picker
     * callback does.
     */
    public void setTime(int hour, int minute) {
        timePicker.setCurrentHour(hour);
        timePicker.setCurrentMinute(minute);
        timeText.setText(String.format(Locale.ROOT, "%02d:%02d", hour, minute));
    }

    public int getYear() {
        return datePicker.getYear();
    }

    /**
     * Returned as the picker reports it; updateDateText treats this value as zero-based and adds
     * one for display.
     */
    public int getMonth() {
        return datePicker.getMonth();
    }

    public int getDayOfMonth() {
        return datePicker.getDayOfMonth();
    }

    public int getHour() {
        return timePicker.getCurrentHour();
    }

    public int getMinute() {
        return timePicker.getCurrentMinute();
    }


    /**
     * Takes the same zero-based month as the rest of this class.
     */
    public String getLunarText(int year, int month, int day) {
        return datePicker.w(year, month, day);
    }

    /**
     * Keeps the switch and the calendar mode in step, then rewrites both labels. The listeners are
     * not invoked here directly.
     */
    public void setLunarChecked(boolean checked) {
        lunarSwitch.setChecked(checked);
        datePicker.setLunarMode(checked);
        refreshDisplay();
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    /**
     * Hiding the date label also closes its panel, without notifying the listener or changing
     * lastExpandState.
     */
    public void setCalendarVisible(boolean visible) {
        dateText.setVisibility(visible ? VISIBLE : GONE);
        if (!visible && dateExpanded) {
            dateExpanded = false;
            dateText.setSelected(false);
            datePanel.setVisibility(GONE);
        }
    }

    /**
     * Hiding the time label also closes its panel, without notifying the listener or changing
     * lastExpandState.
     */
    public void setTimePickerVisible(boolean visible) {
        timeText.setVisibility(visible ? VISIBLE : GONE);
        if (!visible && timeExpanded) {
            timeExpanded = false;
            timeText.setSelected(false);
            timePanel.setVisibility(GONE);
        }
    }

    /**
     * Hiding the switch also turns lunar mode off, but the date label is not rewritten here;
     * during construction, refreshDisplay runs afterwards and corrects it.
     */
    public void setLunarSwitchVisible(boolean visible) {
        lunarDivider.setVisibility(visible ? VISIBLE : GONE);
        lunarSwitchLayout.setVisibility(visible ? VISIBLE : GONE);
        if (!visible && lunarSwitch.isChecked()) {
            lunarSwitch.setChecked(false);
            datePicker.setLunarMode(false);
        }
    }

    public void setMinDate(long minDate) {
        datePicker.setMinDate(minDate);
    }

    public void setMaxDate(long maxDate) {
        datePicker.setMaxDate(maxDate);
    }

    public void set24Hour(boolean is24Hour) {
        timePicker.set24HourView(is24Hour);
    }

    /**
     * Guarded against a null datePicker, unlike the other setters.
     */
    public void setCalendarFixedWidth(boolean fixed) {
        if (datePicker != null) {
            datePicker.setFixedWidth(fixed);
        }
    }

    /**
     * With no XML attributes nothing is applied, and the picker keeps whatever 24-hour setting it
     * already has.
     */
    public final void applyAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        TypedArray ta = context.obtainStyledAttributes(attrs, ResourceIds.CalendarDateTimePickerPanel);
        try {
            String title = ta.getString(ResourceIds.title);
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            }

            // The three visibility attributes are applied only when present, so an absent
            // attribute leaves the inflated layout's visibility untouched.
            if(ta.hasValue(ResourceIds.lunarSwitchVisible)) {
                boolean lunarSwitchVisible = ta.getBoolean(ResourceIds.lunarSwitchVisible, true);
                setLunarSwitchVisible(lunarSwitchVisible);
            }

            if(ta.hasValue(ResourceIds.calendarVisible)) {
                boolean calendarVisible = ta.getBoolean(ResourceIds.calendarVisible, true);
                setCalendarVisible(calendarVisible);
            }

            if(ta.hasValue(ResourceIds.timePickerVisible)) {
                boolean timePickerVisible = ta.getBoolean(ResourceIds.timePickerVisible, true);
                setTimePickerVisible(timePickerVisible);
            }

            // is24Hour is always applied and defaults to true when absent.
            boolean is24Hour = ta.getBoolean(ResourceIds.is24Hour, true);
            set24Hour(is24Hour);

        } finally {
            // The TypedArray is recycled in finally, so it is released even if a read throws.
            ta.recycle();
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState state = new SavedState(superState);
        state.year = datePicker.getYear();
        state.month = datePicker.getMonth();
        state.dayOfMonth = datePicker.getDayOfMonth();
        state.hour = timePicker.getCurrentHour();
        state.minute = timePicker.getCurrentMinute();
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A state that was not produced by this class goes to the superclass unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        // setDate and setTime update both pickers and both labels from the saved fields.
        setDate(ss.year, ss.month, ss.dayOfMonth);
        setTime(ss.hour, ss.minute);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Nothing happens when focus is lost; only regaining focus rewrites the labels from the
        // pickers.
        if (hasWindowFocus) {
            // 重新刷新日期和时间的显示文本
            refreshDisplay();
        }
    }

    /**
     * Makes the whole lunarSwitchLayout row read as a Switch to accessibility services, with the
     * switch's checked state and description.
     */
    public final void setupAccessibility() {
        ViewCompat.setAccessibilityDelegate(lunarSwitchLayout, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setCheckable(true);
                info.setClickable(true);
                info.setClassName(Switch.class.getName());
                if (lunarSwitch != null) {
                    info.setChecked(lunarSwitch.isChecked());
                    info.setContentDescription(lunarSwitch.getContentDescription());
                }
            }
        });

        // A click action on the row is routed to lunarSwitch.performClick, then a clicked event is
        // sent from the row. The action always reports success, even when lunarSwitch is null.
        ViewCompat.replaceAccessibilityAction(lunarSwitchLayout,
                AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                "",
                new AccessibilityViewCommand() {
                    @Override
                    public boolean perform(View view, AccessibilityViewCommand.CommandArguments args) {
                        if (lunarSwitch != null) {
                            lunarSwitch.performClick();  // 触发 Switch 的点击
                        }
                        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED);
                        return true;
                    }
                });
    }

    /**
     * Holds the five values that onSaveInstanceState writes, in addition to the superclass state.
     */
    public static class SavedState extends BaseSavedState {
        public int year;
        public int month;
        public int dayOfMonth;
        public int hour;
        public int minute;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Fields must be read in the same order writeToParcel writes them: year, month,
         * dayOfMonth, hour, minute.
         */
        public SavedState(Parcel in) {
            super(in);
            year = in.readInt();
            month = in.readInt();
            dayOfMonth = in.readInt();
            hour = in.readInt();
            minute = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(year);
            dest.writeInt(month);
            dest.writeInt(dayOfMonth);
            dest.writeInt(hour);
            dest.writeInt(minute);
        }

        /**
         * Parcelable requires this static CREATOR to rebuild SavedState from a Parcel.
         */
        public static final Creator<SavedState> CREATOR =
                new Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }
}
