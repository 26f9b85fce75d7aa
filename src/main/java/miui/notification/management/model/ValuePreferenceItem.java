/*
 * Preference row of type TYPE_VALUE_PREFERENCE with a name, optional summary and content strings,
 * an optional icon and an extras Bundle. Its three shorter constructors all chain into the
 * five-argument one, filling any value left out with null, and subclasses reuse it through super
 * calls. Every field can be changed later through its setter.
 */
package miui.notification.management.model;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

public class ValuePreferenceItem extends BaseItem {
    private String preferenceName, preferenceSummary, preferenceContent;
    private Drawable preferenceIconDrawable;
    private Bundle extras;

    public ValuePreferenceItem(String preferenceName, Bundle extras) {
        // For example, new ValuePreferenceItem("Sound", extras) ends up with summary, content and
        // icon all null.
        this(preferenceName, null, null, extras);
    }

    public ValuePreferenceItem(String preferenceName, String preferenceContent, Bundle extras) {
        // The second string is the content, not the summary, and the summary is left null.
        this(preferenceName, null, preferenceContent, extras);
    }

    public ValuePreferenceItem(String preferenceName, String preferenceSummary, String preferenceContent, Bundle extras) {
        this(preferenceName, preferenceSummary, preferenceContent, extras, null);
    }

    /**
     * Stores the references as given, with no null checks.
     */
    public ValuePreferenceItem(String preferenceName, String preferenceSummary, String preferenceContent, Bundle extras, Drawable icon) {
        this.preferenceName = preferenceName;
        this.preferenceSummary = preferenceSummary;
        this.preferenceContent = preferenceContent;
        this.extras = extras;
        // Every shorter constructor passes null here, so an icon only comes from this constructor
        // or from setPreferenceIconDrawable.
        this.preferenceIconDrawable = icon;
    }

    public Bundle getExtras() {
        return extras;
    }

    public String getPreferenceContent() {
        return preferenceContent;
    }

    public Drawable getPreferenceIconDrawable() {
        return preferenceIconDrawable;
    }

    public String getPreferenceName() {
        return preferenceName;
    }

    public String getPreferenceSummary() {
        return preferenceSummary;
    }

    @Override
    public int getType() {
        return BaseItem.TYPE_VALUE_PREFERENCE;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public void setPreferenceContent(String preferenceContent) {
        this.preferenceContent = preferenceContent;
    }

    public void setPreferenceIconDrawable(Drawable preferenceIconDrawable) {
        this.preferenceIconDrawable = preferenceIconDrawable;
    }

    public void setPreferenceName(String preferenceName) {
        this.preferenceName = preferenceName;
    }

    public void setPreferenceSummary(String preferenceSummary) {
        this.preferenceSummary = preferenceSummary;
    }
}
