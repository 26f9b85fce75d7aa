/*
 * Stand-in for the maker's number picker as miuix NumberPickerPanel uses it: the platform NumberPicker,
 * plus the unit label, which here becomes the picker's content description (no label is drawn).
 */
package miuix.pickerwidget.widget;

import android.content.Context;
import android.util.AttributeSet;

public class NumberPicker extends android.widget.NumberPicker {
    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabel(String label) {
        setContentDescription(label);
    }
}
