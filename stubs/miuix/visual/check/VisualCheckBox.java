/*
 * Stand-in for the maker's miuix VisualCheckBox: a vertical LinearLayout (a picture with its label)
 * that is checked by a click, like a radio button, and shows its state as the activated state of
 * its children.
 */
package miuix.visual.check;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

public class VisualCheckBox extends LinearLayout implements Checkable {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(VisualCheckBox checkBox, boolean isChecked);
    }

    private boolean mChecked;
    private OnCheckedChangeListener mWidgetListener;

    public VisualCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        if (!mChecked) {
            setChecked(true);
        }
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        if (mChecked == checked) {
            return;
        }
        mChecked = checked;
        setActivated(checked);
        if (mWidgetListener != null) {
            mWidgetListener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    public void setOnCheckedChangeWidgetListener(OnCheckedChangeListener listener) {
        mWidgetListener = listener;
    }
}
