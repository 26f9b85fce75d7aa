/*
 * Stand-in for the maker's miuix.preference.SingleChoicePreferenceCategory: a category whose choices
 * are exclusive; R (its renamed select member) checks the given choice and clears the others. It
 * hands on to androidx PreferenceCategory.
 */
package miuix.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.TwoStatePreference;

public class SingleChoicePreferenceCategory extends PreferenceCategory {
    public SingleChoicePreferenceCategory(Context context) {
        super(context);
    }

    public SingleChoicePreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleChoicePreferenceCategory(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Selects the given choice; null clears all. */
    public void R(Preference selected) {
        for (int i = 0; i < getPreferenceCount(); i++) {
            Preference preference = getPreference(i);
            if (preference instanceof TwoStatePreference) {
                ((TwoStatePreference) preference).setChecked(preference == selected);
            }
        }
    }
}
