/*
 * Value preference that reports TYPE_VALUE_SPINNER. Its constructor passes all four values to the
 * parent and leaves the icon null.
 */
package miui.notification.management.model;

import android.os.Bundle;

public class ValueSpinnerItem extends ValuePreferenceItem {
    public ValueSpinnerItem(final String preferenceName, final String preferenceSummary, final String preferenceContent, final Bundle extras) {
        super(preferenceName, preferenceSummary, preferenceContent, extras);
    }

    @Override
    public int getType() {
        return BaseItem.TYPE_VALUE_SPINNER;
    }
}
