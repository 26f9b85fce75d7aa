/*
 * Implements a vertical panel whose header shows a date text and a time text, each of which opens
 * its own collapsible panel holding a DatePicker or a 24-hour TimePicker. The constructor must
 * call initViews first, because bindListeners and applyAttributes use the views it finds.
 * bindListeners routes picker changes into the header texts and then to the optional outside
 * listeners. The two toggle methods close the other panel before flipping their own, while
 * expandState remembers which panel was closed last so a header tap can reopen it. Each toggle,
 * and collapseAll, reports the new pair of flags to the ExpandStateListener.
 */
package miuix.appcompat.app;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources.IdRes;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.ui.NumericDateFormatter;

import java.util.Locale;

import miuix.pickerwidget.widget.DatePicker;
import miuix.pickerwidget.widget.TimePicker;

public class DatePickerPanel extends LinearLayout {
    public boolean dateExpanded = false;
    public TextView dateText;
    public LinearLayout datePanel;
    public DatePicker datePicker;
    public DateChangedListener dateChangedListener;
    public TimeChangedListener timeChangedListener;
    public boolean timeExpanded = false;
    public TextView timeText;
    public LinearLayout timePanel;
    public TimePicker timePicker;
    public ExpandStateListener expandStateListener;
    /**
     * Values are 0 when nothing has been closed yet, 1 when the date panel was closed last, and 2
     * when the time panel was closed last; the header click handler reads this to pick which panel
     * to reopen.
     */
    public int expandState = 0;
    public View header;
    public TextView titleView;

    public DatePickerPanel(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public DatePickerPanel(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setOrientation(VERTICAL);
        initViews(context);
        bindListeners();
        applyAttributes(context, attributeSet);
        updateDateTime();
    }

    public final void collapseAll() {
        // Nothing changes, and no notification is sent, while the time panel is open and
        // timePicker.i() returns true; toggleDatePanel and toggleTimePanel use the same guard.
        if (this.timeExpanded && this.timePicker.i()) {
            return;
        }
        if (this.dateExpanded) {
            this.dateExpanded = false;
            this.dateText.setSelected(false);
            this.datePanel.setVisibility(GONE);
        }
        if (this.timeExpanded) {
            this.timeExpanded = false;
            this.timeText.setSelected(false);
            this.timePanel.setVisibility(GONE);
        }
        // The listener is called even when neither panel was open.
        notifyExpandState();
    }

    public final void applyAttributes(Context context, AttributeSet attributeSet) {
        if (attributeSet == null) {
            return;
        }
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ResourceIds.DatePickerPanel);
        try {
            String string = obtainStyledAttributes.getString(ResourceIds.DatePickerPanel_titleText);
            if (!TextUtils.isEmpty(string)) {
                this.titleView.setText(string);
            }
            // hasValue keeps visibility untouched unless the attribute is actually given, so the
            // default of true passed to getBoolean is never the deciding value.
            if (obtainStyledAttributes.hasValue(ResourceIds.DatePickerPanel_datePickerVisible)) {
                setDatePickerVisible(obtainStyledAttributes.getBoolean(ResourceIds.DatePickerPanel_datePickerVisible, true));
            }
            if (obtainStyledAttributes.hasValue(ResourceIds.DatePickerPanel_timePickerVisible)) {
                setTimePickerVisible(obtainStyledAttributes.getBoolean(ResourceIds.DatePickerPanel_timePickerVisible, true));
            }
        } finally {
            // Recycling in finally returns the TypedArray even if a setter throws.
            obtainStyledAttributes.recycle();
        }
    }

    public int getDayOfMonth() {
        return this.datePicker.getDayOfMonth();
    }

    public int getHour() {
        return this.timePicker.getCurrentHour();
    }

    public int getMinute() {
        return this.timePicker.getCurrentMinute();
    }

    public int getMonth() {
        return this.datePicker.getMonth();
    }

    public int getYear() {
        return this.datePicker.getYear();
    }

    public final void bindListeners() {
        // Worked case: with the date panel open, a tap sets expandState to 1 and collapses it; the
        // next tap finds nothing open and expandState not 2, so toggleDatePanel reopens the date.
        // A tap after the time panel was closed (state 2) prefers the time panel, and either
        // branch falls back to the other text when the preferred one is hidden.
        this.header.setOnClickListener(view -> {
            boolean wasDateExpanded = dateExpanded;
            if (wasDateExpanded || timeExpanded) {
                expandState = wasDateExpanded ? 1 : 2;
                collapseAll();
            } else if (expandState != 2) {
                if (dateText.getVisibility() == VISIBLE) {
                    toggleDatePanel();
                } else if (timeText.getVisibility() == VISIBLE) {
                    toggleTimePanel();
                }
            } else if (timeText.getVisibility() == VISIBLE) {
                toggleTimePanel();
            } else if (dateText.getVisibility() == VISIBLE) {
                toggleDatePanel();
            }
        });
        this.dateText.setOnClickListener(view -> toggleDatePanel());
        this.timeText.setOnClickListener(view -> toggleTimePanel());
        // The callback first rewrites the date text from the reported year, month and day, then
        // forwards the same three values to dateChangedListener if one is set.
        this.datePicker.l(this.datePicker.getYear(), this.datePicker.getMonth(), this.datePicker.getDayOfMonth(), (datePicker, i, i2, i3, z) -> {
            updateDateText(i, i2, i3);
            DateChangedListener dateChangedListener = this.dateChangedListener;
            if (dateChangedListener != null) {
                dateChangedListener.onDateChanged(DatePickerPanel.this, i, i2, i3);
            }
        });
        this.timePicker.setOnTimeChangedListener((timePicker, i, i2) -> {
            // Locale.ROOT keeps ASCII digits, and zero padding turns hour 9 and minute 5 into
            // "09:05".
            timeText.setText(String.format(Locale.ROOT, "%02d:%02d", i, i2));
            TimeChangedListener timeChangedListener = this.timeChangedListener;
            if (timeChangedListener != null) {
                timeChangedListener.onTimeChanged(DatePickerPanel.this, i, i2);
            }
        });
    }

    public final void initViews(Context context) {
        // attachToRoot is true, so the inflated views become children of this panel and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(LayoutIds.date_picker_panel, this, true);
        this.titleView = (TextView) findViewById(IdRes.title);
        this.dateText = (TextView) findViewById(IdRes.date_text);
        this.timeText = (TextView) findViewById(IdRes.time_text);
        this.header = findViewById(IdRes.header);
        this.datePanel = (LinearLayout) findViewById(IdRes.date_panel);
        DatePicker datePicker = (DatePicker) findViewById(IdRes.date_picker);
        this.datePicker = datePicker;
        datePicker.setColumnWidthWrapContent(true);
        this.timePanel = (LinearLayout) findViewById(IdRes.time_panel);
        TimePicker timePicker = (TimePicker) findViewById(IdRes.time_picker);
        this.timePicker = timePicker;
        // The 24-hour mode matches the "%02d:%02d" text written for the time everywhere in this
        // class.
        timePicker.set24HourView(Boolean.TRUE);
        this.timePicker.setColumnWidthWrapContent(true);
    }

    public final void notifyExpandState() {
        ExpandStateListener expandStateListener = this.expandStateListener;
        if (expandStateListener != null) {
            expandStateListener.onExpandStateChanged(this.dateExpanded, this.timeExpanded);
        }
    }

    /**
     * Unlike collapseAll, this ignores the timePicker.i() guard, sends no notification, and sets
     * expandState back to 0, so the next header tap prefers the date panel.
     */
    public void reset() {
        if (this.dateExpanded) {
            this.dateExpanded = false;
            this.dateText.setSelected(false);
            this.datePanel.setVisibility(GONE);
        }
        if (this.timeExpanded) {
            this.timeExpanded = false;
            this.timeText.setSelected(false);
            this.timePanel.setVisibility(GONE);
        }
        this.expandState = 0;
    }

    /**
     * Only opens panels: a false argument closes nothing, and a panel whose header text is hidden
     * is skipped. Both panels can end up open at once, and no listener is notified.
     */
    public void setExpanded(boolean z, boolean z2) {
        if (z && this.dateText.getVisibility() == VISIBLE) {
            this.dateExpanded = true;
            this.dateText.setSelected(true);
            this.datePanel.setVisibility(VISIBLE);
        }
        if (z2 && this.timeText.getVisibility() == VISIBLE) {
            this.timeExpanded = true;
            this.timeText.setSelected(true);
            this.timePanel.setVisibility(VISIBLE);
        }
    }

    public void setDate(int i, int i2, int i3) {
        this.datePicker.w(i, i2, i3);
        // The date text is written straight from the arguments rather than read back from the
        // picker.
        updateDateText(i, i2, i3);
    }

    public void setTime(int i, int i2) {
        this.timePicker.setCurrentHour(i);
        this.timePicker.setCurrentMinute(i2);
        this.timeText.setText(String.format(Locale.ROOT, "%02d:%02d", i, i2));
    }

    public void toggleDatePanel() {
        if (this.timeExpanded && this.timePicker.i()) {
            return;
        }
        // The time panel is closed first, so a toggle never leaves both panels open.
        if (this.timeExpanded) {
            this.timeExpanded = false;
            this.timeText.setSelected(false);
            this.timePanel.setVisibility(GONE);
        }
        boolean isExpanded = !this.dateExpanded;
        this.dateExpanded = isExpanded;
        this.dateText.setSelected(isExpanded);
        this.datePanel.setVisibility(this.dateExpanded ? VISIBLE : GONE);
        // expandState is recorded only when the date panel closes, not when it opens.
        if (!this.dateExpanded) {
            this.expandState = 1;
        }
        notifyExpandState();
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        if (z) {
            // Regaining focus rereads both pickers, so the texts match their current values.
            updateDateTime();
        }
    }

    public void toggleTimePanel() {
        if (this.timeExpanded && this.timePicker.i()) {
            return;
        }
        if (this.dateExpanded) {
            this.dateExpanded = false;
            this.dateText.setSelected(false);
            this.datePanel.setVisibility(GONE);
        }
        boolean isExpanded = !this.timeExpanded;
        this.timeExpanded = isExpanded;
        this.timeText.setSelected(isExpanded);
        this.timePanel.setVisibility(this.timeExpanded ? VISIBLE : GONE);
        if (!this.timeExpanded) {
            this.expandState = 2;
        }
        notifyExpandState();
    }

    public final void updateDateTime() {
        updateDateText(this.datePicker.getYear(), this.datePicker.getMonth(), this.datePicker.getDayOfMonth());
        // The time text takes the picker's value, matching getHour and getMinute.
        this.timeText.setText(String.format(Locale.ROOT, "%02d:%02d", getHour(), getMinute()));
    }

    public final void updateDateText(int i, int i2, int i3) {
        // NumericDateFormatter takes the context, so the date text follows that formatter rather
        // than the fixed pattern used for the time.
        this.dateText.setText(NumericDateFormatter.formatNumericDate(getContext(), i, i2, i3));
    }

    public void setDatePickerVisible(boolean z) {
        this.dateText.setVisibility(z ? VISIBLE : GONE);
        // Hiding the date text also closes an open date panel without notifying the listener;
        // showing it does not open the panel.
        if (!z && this.dateExpanded) {
            this.dateExpanded = false;
            this.dateText.setSelected(false);
            this.datePanel.setVisibility(GONE);
        }
    }

    public void setOnDateChangedListener(DateChangedListener dateChangedListener) {
        this.dateChangedListener = dateChangedListener;
    }

    public void setOnExpandStateChangedListener(ExpandStateListener expandStateListener) {
        this.expandStateListener = expandStateListener;
    }

    public void setOnTimeChangedListener(TimeChangedListener timeChangedListener) {
        this.timeChangedListener = timeChangedListener;
    }

    public void setTimePickerVisible(boolean z) {
        this.timeText.setVisibility(z ? VISIBLE : GONE);
        // Hiding the time text also closes an open time panel without notifying the listener;
        // showing it does not open the panel.
        if (!z && this.timeExpanded) {
            this.timeExpanded = false;
            this.timeText.setSelected(false);
            this.timePanel.setVisibility(GONE);
        }
    }

    public void setTitleText(String str) {
        this.titleView.setText(str);
    }

    public interface DateChangedListener {
        void onDateChanged(DatePickerPanel datePickerPanel, int i, int i2, int i3);
    }

    public interface ExpandStateListener {
        /**
         * Receives dateExpanded and then timeExpanded, in that order.
         */
        void onExpandStateChanged(boolean z, boolean z2);
    }

    public interface TimeChangedListener {
        void onTimeChanged(DatePickerPanel datePickerPanel, int i, int i2);
    }
}
