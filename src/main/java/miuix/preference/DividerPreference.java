/*
 * Preference row that is shown only when the theme's card-style mode is in effect and hidden
 * otherwise. Its constructors let BasePreference read attributes first, then re-read the base
 * attributes with defaults of false for clickable, card style and touch animation.
 */
package miuix.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.PreferenceViewHolder;

import layout.LayoutOps;

public class DividerPreference extends BasePreference {
    public DividerPreference(Context context) {
        // Passes null attributes, so only theme values feed initAttributes.
        this(context, null);
    }

    public DividerPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initAttributes(attrs);
    }

    public DividerPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, PreferenceStyle.dividerPreference);
    }

    public DividerPreference(Context context, AttributeSet attrs) {
        this(context, attrs, PreferenceAttr.dividerPreferenceStyle);
    }

    private void initAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, PreferenceStyleable.basePreference);
        setClickable(ta.getBoolean(PreferenceStyleable.basePreferenceClickable, false));
        setEnabledCardStyle(ta.getBoolean(PreferenceStyleable.basePreferenceCardStyle, false));
        setTouchAnimationEnable(ta.getBoolean(PreferenceStyleable.basePreferenceTouchAnimation, false));
        ta.recycle();
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        View itemView = holder.itemView;

        TypedArray actionbarSize = getContext().obtainStyledAttributes(new int[]{PreferenceAttr.cardStyleMode});
        int type = actionbarSize.getInt(0, 1);
        // Same rule as the card-style default: mode 2, or mode 1 above layout level 1; e.g. mode 1
        // at level 1 hides the divider.
        boolean expanded = (type == 2 || LayoutOps.getLevel() > 1 && type == 1);
        actionbarSize.recycle();

        if (!expanded) {
            itemView.setVisibility(View.GONE);
        } else {
            itemView.setVisibility(View.VISIBLE);
        }
    }
}
