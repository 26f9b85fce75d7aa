/*
 * Implements a collapsible panel whose header shows a title and a value text; tapping either the
 * header or the value text opens or closes a content panel holding a NumberPicker. Each picker
 * change refreshes the value text, reports the new value at once, and schedules a confirmation
 * that fires only after 300 ms with no further change. updateWidths splits the header width
 * between title and value text after layout and again on configuration changes. The constructor
 * must call initViews before bindListeners and applyAttributes, which use its views.
 */
package miuix.appcompat.app;

import android.content.Context;
import android.content.res.Configuration;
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

import java.util.Locale;

import miuix.pickerwidget.widget.NumberPicker;

import layout.MarginUtils;

public class NumberPickerPanel extends LinearLayout {
    public LinearLayout contentPanel;
    public TextView headerText;
    public View header;
    public TextView titleView;
    public boolean expanded = false;
    public NumberPicker numberPicker;
    public ValueChangedListener valueChangedListener;
    public ValueConfirmedListener valueConfirmedListener;
    public ExpandStateListener expandStateListener;
    public String unitText;
    public String pickerLabel;
    /**
     * When true, updateValueText leaves the header text alone, so text set through setHeaderText
     * stays.
     */
    public boolean suppressValueText;
    /**
     * Holds the last posted confirmation so a newer change can remove it before posting its own.
     */
    public Runnable pendingConfirm;

    public NumberPickerPanel(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public NumberPickerPanel(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setOrientation(VERTICAL);
        initViews(context);
        bindListeners();
        applyAttributes(context, attributeSet);
        updateValueText();
    }

    public final void applyAttributes(Context context, AttributeSet attributeSet) {
        if (attributeSet == null) {
            return;
        }
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ResourceIds.NumberPickerPanel);
        try {
            String string = obtainStyledAttributes.getString(ResourceIds.NumberPickerPanel_titleText);
            if (!TextUtils.isEmpty(string)) {
                this.titleView.setText(string);
            }
            this.unitText = obtainStyledAttributes.getString(ResourceIds.NumberPickerPanel_unitText);
            this.pickerLabel = obtainStyledAttributes.getString(ResourceIds.NumberPickerPanel_pickerLabel);
            this.suppressValueText = obtainStyledAttributes.getBoolean(ResourceIds.NumberPickerPanel_hideValueText, false);
            if (!TextUtils.isEmpty(this.pickerLabel)) {
                this.numberPicker.setLabel(this.pickerLabel);
            }
            // The range defaults to 1 through 10, and the start value defaults to the minimum. The
            // maximum is set after the minimum and the value comes last.
            int value = obtainStyledAttributes.getInt(ResourceIds.NumberPickerPanel_minValue, 1);
            int value2 = obtainStyledAttributes.getInt(ResourceIds.NumberPickerPanel_maxValue, 10);
            int value3 = obtainStyledAttributes.getInt(ResourceIds.NumberPickerPanel_value, value);
            this.numberPicker.setMinValue(value);
            this.numberPicker.setMaxValue(value2);
            this.numberPicker.setValue(value3);
            // Called again because unitText and suppressValueText were just read from the
            // attributes.
            updateValueText();
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public int getValue() {
        return this.numberPicker.getValue();
    }

    public final void bindListeners() {
        this.header.setOnClickListener(view -> togglePanel());
        this.headerText.setOnClickListener(view -> togglePanel());
        this.numberPicker.setOnValueChangedListener((numberPicker, i, i2) -> {
            updateValueText();
            ValueChangedListener valueChangedListener = this.valueChangedListener;
            if (valueChangedListener != null) {
                // The new value, i2, is what gets forwarded.
                valueChangedListener.onValueChanged(NumberPickerPanel.this, i2);
            }
            // Debouncing is set up only if a confirmation listener exists at the moment of the
            // change.
            if (valueConfirmedListener != null) {
                // Confirm the value only after it has stopped changing for a moment
                if (pendingConfirm != null) {
                    NumberPickerPanel.this.numberPicker.removeCallbacks(pendingConfirm);
                }
                // The runnable reads the picker value and the listener when it runs, not when it
                // is posted. Example: changes at 0, 100 and 200 ms leave a single confirmation
                // near 500 ms with the final value, and clearing the listener in the meantime
                // suppresses it.
                pendingConfirm = () -> {
                    NumberPickerPanel confirmed = NumberPickerPanel.this;
                    ValueConfirmedListener valueConfirmedListener = confirmed.valueConfirmedListener;
                    if (valueConfirmedListener != null) {
                        valueConfirmedListener.onValueConfirmed(confirmed, confirmed.numberPicker.getValue());
                    }
                };
                NumberPickerPanel.this.numberPicker.postDelayed(pendingConfirm, 300L);
            }
        });
    }

    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(LayoutIds.number_picker_panel, this, true);
        this.header = findViewById(IdRes.header);
        this.titleView = (TextView) findViewById(IdRes.title);
        this.headerText = (TextView) findViewById(IdRes.header_text);
        this.contentPanel = (LinearLayout) findViewById(IdRes.content_panel);
        NumberPicker numberPicker = (NumberPicker) findViewById(IdRes.number_picker);
        this.numberPicker = numberPicker;
        // This initial range matches the defaults in applyAttributes.
        numberPicker.setMinValue(1);
        this.numberPicker.setMaxValue(10);
        this.contentPanel.setVisibility(GONE);
        // Posting delays the width split until the header has been attached and can report a
        // width.
        this.header.post(this::updateWidths);
    }

    /**
     * Unlike togglePanel, this does not notify expandStateListener.
     */
    public void collapse() {
        this.expanded = false;
        this.headerText.setSelected(false);
        this.contentPanel.setVisibility(GONE);
    }

    /**
     * Only opens: passing false changes nothing, and no listener is notified.
     */
    public void setExpanded(boolean z) {
        if (z) {
            this.expanded = true;
            this.contentPanel.setVisibility(VISIBLE);
            this.headerText.setSelected(true);
        }
    }

    public final void togglePanel() {
        boolean z = !this.expanded;
        this.expanded = z;
        this.contentPanel.setVisibility(z ? VISIBLE : GONE);
        this.headerText.setSelected(this.expanded);
        ExpandStateListener expandStateListener = this.expandStateListener;
        if (expandStateListener != null) {
            expandStateListener.onExpandStateChanged(this.expanded);
        }
    }

    public final void updateWidths() {
        // Lifting the limits first lets the next layout pass measure both texts without the old
        // caps.
        this.titleView.setMaxWidth(Integer.MAX_VALUE);
        this.headerText.setMaxWidth(Integer.MAX_VALUE);
        // The second post reads the width after that layout pass has run.
        this.header.post(() -> {
            int width = NumberPickerPanel.this.header.getWidth();
            int paddingStart = NumberPickerPanel.this.header.getPaddingStart();
            int paddingEnd = NumberPickerPanel.this.header.getPaddingEnd();
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) NumberPickerPanel.this.titleView.getLayoutParams();
            MarginLayoutParams marginLayoutParams2 = (MarginLayoutParams) NumberPickerPanel.this.headerText.getLayoutParams();
            int start = paddingStart + paddingEnd
                    + MarginUtils.getMarginStart(marginLayoutParams)
                    + MarginUtils.getMarginEnd(marginLayoutParams)
                    + MarginUtils.getMarginStart(marginLayoutParams2)
                    + MarginUtils.getMarginEnd(marginLayoutParams2);
            // Example: a header 900 wide with 32 padding on each side and 16 on each of the four
            // margins leaves 772, giving the title 514 and the value text 257. A zero or negative
            // remainder, such as before layout, keeps both texts unlimited.
            int max = width - start;
            if (max <= 0) {
                return;
            }
            NumberPickerPanel.this.titleView.setMaxWidth((max * 2) / 3);
            NumberPickerPanel.this.headerText.setMaxWidth(max / 3);
        });
    }

    public final void updateValueText() {
        if (this.suppressValueText) {
            return;
        }
        int value = this.numberPicker.getValue();
        if (!TextUtils.isEmpty(this.unitText)) {
            // A value of 5 with the unit "min" shows "5min", with no space; Locale.ROOT keeps the
            // digits ASCII.
            this.headerText.setText(String.format(Locale.ROOT, "%d%s", value, this.unitText));
        } else {
            this.headerText.setText(String.valueOf(value));
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // A configuration change can alter the header width, so the split is recomputed.
        updateWidths();
    }

    public void setHeaderText(String str) {
        TextView textView = this.headerText;
        if (textView != null) {
            // The next updateValueText call overwrites this text unless suppressValueText is set.
            textView.setText(str);
        }
    }

    /**
     * The header text is not refreshed here, unlike setValue.
     */
    public void setMaxValue(int i) {
        this.numberPicker.setMaxValue(i);
    }

    public void setMinValue(int i) {
        this.numberPicker.setMinValue(i);
    }

    public void setOnExpandStateChangedListener(ExpandStateListener expandStateListener) {
        this.expandStateListener = expandStateListener;
    }

    public void setOnValueChangedListener(ValueChangedListener valueChangedListener) {
        this.valueChangedListener = valueChangedListener;
    }

    public void setOnValueConfirmedListener(ValueConfirmedListener valueConfirmedListener) {
        this.valueConfirmedListener = valueConfirmedListener;
    }

    public void setPickerLabel(String str) {
        this.pickerLabel = str;
        this.numberPicker.setLabel(str);
    }

    public void setTitleText(String str) {
        this.titleView.setText(str);
    }

    public void setUnitText(String str) {
        this.unitText = str;
        updateValueText();
    }

    public void setValue(int i) {
        this.numberPicker.setValue(i);
        updateValueText();
    }

    public interface ExpandStateListener {
        void onExpandStateChanged(boolean z);
    }

    public interface ValueChangedListener {
        void onValueChanged(NumberPickerPanel numberPickerPanel, int i);
    }

    public interface ValueConfirmedListener {
        void onValueConfirmed(NumberPickerPanel numberPickerPanel, int i);
    }
}
