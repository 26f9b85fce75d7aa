/*
 * Preference row with a checked flag, of type TYPE_CHECKBOX_PREFERENCE. It reuses
 * ValuePreferenceItem for the name, summary and extras, and always passes null content.
 */
package miui.notification.management.model;

import android.os.Bundle;

public class CheckboxPreferenceItem extends ValuePreferenceItem {
    private boolean isChecked;

    public CheckboxPreferenceItem(String preferenceName, boolean isChecked, Bundle extras) {
        // Summary and content are both null here; only the name and extras reach the parent.
        super(preferenceName, null, null, extras);
        this.isChecked = isChecked;
    }

    public CheckboxPreferenceItem(String preferenceName, String preferenceSummary, boolean isChecked, Bundle extras) {
        super(preferenceName, preferenceSummary, null, extras);
        this.isChecked = isChecked;
    }

    @Override
    public int getType() {
        return BaseItem.TYPE_CHECKBOX_PREFERENCE;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
