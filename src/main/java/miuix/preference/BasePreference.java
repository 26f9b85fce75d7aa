/*
 * Base preference that turns XML attributes and the theme's card-style mode into flags for
 * clickability, touch animation, card style, enabled state and style, plus optional line-breaking
 * settings for the title. Each constructor reads the attributes once, after the superclass
 * constructor; onBindViewHolder then pushes the clickable flag and the text settings onto the
 * bound row. The setters only change stored flags, so their effect shows on the next bind. The
 * subclasses shown here replace several flags with their own defaults after construction.
 */
package miuix.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import layout.LayoutOps;
import theme.ThemeUtils;

public class BasePreference extends Preference implements CardStyleable, StyleProvider, PositionedPreference {
    public boolean clickable;
    public boolean touchAnimation;
    public boolean cardStyle;
    public boolean enabled;
    public int style;
    /**
     * -1 means unset, so applyTextStyle leaves the title's own value in place; the same holds for
     * the next three fields.
     */
    public int hyphenationFrequency = -1;
    public int breakStrategy = -1;
    public int lineBreakStyle = -1;
    public int lineBreakWordStyle = -1;

    public BasePreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.initAttributes(attrs);
    }

    public BasePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initAttributes(attrs);
    }

    public BasePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        int cardStyleMode = ThemeUtils.getAttrInt(this.getContext(), PreferenceAttr.cardStyleMode, 1);
        // Card style defaults on for mode 2, or for mode 1 when the layout level exceeds 1; e.g.
        // mode 1 at level 2 gives true, while mode 1 at level 1 or mode 0 gives false.
        boolean defaultCardStyle = cardStyleMode == 2 || LayoutOps.getLevel() > 1 && cardStyleMode == 1;
        if (attrs != null) {
            // This overload reads the XML and theme only, without the defStyleAttr or defStyleRes
            // given to the constructor.
            TypedArray array = this.getContext().obtainStyledAttributes(attrs, PreferenceStyleable.basePreference);
            this.clickable = array.getBoolean(PreferenceStyleable.basePreferenceClickable, true);
            this.touchAnimation = array.getBoolean(PreferenceStyleable.basePreferenceTouchAnimation, true);
            this.cardStyle = array.getBoolean(PreferenceStyleable.basePreferenceCardStyle, defaultCardStyle);
            this.enabled = array.getBoolean(PreferenceStyleable.basePreferenceEnabled, true);
            this.style = array.getInteger(PreferenceStyleable.basePreferenceStyle, 0);
            hyphenationFrequency = array.getInt(PreferenceStyleable.basePreferenceHyphenationFrequency, -1);
            breakStrategy = array.getInt(PreferenceStyleable.basePreferenceBreakStrategy, -1);
            lineBreakStyle = array.getInt(PreferenceStyleable.basePreferenceLineBreakStyle, -1);
            lineBreakWordStyle = array.getInt(PreferenceStyleable.basePreferenceLineBreakWordStyle, -1);
            array.recycle();
        } else {
            this.clickable = true;
            this.touchAnimation = true;
            this.cardStyle = defaultCardStyle;
            this.enabled = true;
            this.style = 0;
        }

    }

    /**
     * Reports the enabled flag read from XML, which is kept apart from Preference.isEnabled().
     */
    @Override
    public boolean isEnabledState() {
        return this.enabled;
    }

    @Override
    public int getStyle() {
        return this.style;
    }

    @Override
    public boolean enabledCardStyle() {
        return this.cardStyle;
    }

    @Override
    public boolean isTouchAnimationEnable() {
        return this.touchAnimation;
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // Runs after super so this flag sets the row's final clickable state.
        holder.itemView.setClickable(this.clickable);
        applyTextStyle(holder);
    }

    public final void applyTextStyle(PreferenceViewHolder holder) {
        // Skips the title lookup entirely when no text setting was given.
        if (hyphenationFrequency != -1 || breakStrategy != -1 || lineBreakStyle != -1 || lineBreakWordStyle != -1) {
            View view = holder.findViewById(android.R.id.title);
            if (view instanceof TextView) {
                TextView titleView = (TextView) view;
                if (hyphenationFrequency != -1) {
                    titleView.setHyphenationFrequency(hyphenationFrequency);
                }
                if (breakStrategy != -1) {
                    titleView.setBreakStrategy(breakStrategy);
                }
                // The line break style and word style setters exist only from API 33, so older
                // devices ignore those two values.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (lineBreakStyle != -1) {
                        titleView.setLineBreakStyle(lineBreakStyle);
                    }
                    if (lineBreakWordStyle != -1) {
                        titleView.setLineBreakWordStyle(lineBreakWordStyle);
                    }
                }
            }
        }
    }

    /**
     * Like the other setters it does not rebind; a row already on screen changes on its next bind.
     */
    public void setEnabledCardStyle(boolean cardStyle) {
        this.cardStyle = cardStyle;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setTouchAnimationEnable(boolean touchAnimation) {
        this.touchAnimation = touchAnimation;
    }
}
