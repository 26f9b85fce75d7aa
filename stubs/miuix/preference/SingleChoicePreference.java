/*
 * Stand-in for the maker's miuix.preference.SingleChoicePreference: one choice of a
 * SingleChoicePreferenceCategory. It hands on to androidx CheckBoxPreference; a click offers the
 * value true to the change listener and, if the listener accepts it, the category selects this one.
 */
package miuix.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.PreferenceGroup;

public class SingleChoicePreference extends androidx.preference.CheckBoxPreference {
    public SingleChoicePreference(Context context) {
        super(context);
    }

    public SingleChoicePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleChoicePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onClick() {
        if (!callChangeListener(Boolean.TRUE)) {
            return;
        }
        PreferenceGroup parent = getParent();
        if (parent instanceof SingleChoicePreferenceCategory) {
            ((SingleChoicePreferenceCategory) parent).R(this);
        } else {
            setChecked(true);
        }
    }
}
