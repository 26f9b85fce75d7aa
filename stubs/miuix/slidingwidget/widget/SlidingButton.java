/*
 * Stand-in for the maker's miuix SlidingButton: an on/off switch (the platform Switch). A click toggles
 * it and then tells the perform-checked listener, which hears only the user's changes.
 */
package miuix.slidingwidget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.Switch;

public class SlidingButton extends Switch {
    private CompoundButton.OnCheckedChangeListener mPerformListener;

    public SlidingButton(Context context) {
        super(context);
    }

    public SlidingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnPerformCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        mPerformListener = listener;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (mPerformListener != null) {
            mPerformListener.onCheckedChanged(this, isChecked());
        }
        return handled;
    }
}
