/*
 * A preference row that draws with a transparent background. Unless the customPadding XML
 * attribute is true, it also takes start and end padding from two library dimension resources. The
 * constructors chain down to the three-argument one, which reads the padding and the attribute
 * once. onBindViewHolder applies them each time the row is bound. Both interface methods return
 * false.
 */
package miui.notification.common.preference;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import miui.notification.common.R;

import miuix.preference.b0_2;
import miuix.preference.x_2;

public class TransparentPreference extends Preference implements x_2 {
    private int mPaddingStart = 0;
    private int mPaddingEnd = 0;
    private boolean mCustomPadding = false;

    public TransparentPreference(Context context) {
        this(context, null);
    }

    public TransparentPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransparentPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyleAttr) {
        mPaddingStart = getContext().getResources().getDimensionPixelOffset(b0_2.i);
        mPaddingEnd = getContext().getResources().getDimensionPixelOffset(b0_2.h);
        if (attrs != null) {
            int attrCount = attrs.getAttributeCount();
            for (int i = 0; i < attrCount; i++) {
                // The attribute is matched by resource ID, not by name, and its raw string is
                // parsed. Any value other than a case-insensitive "true" leaves custom padding
                // off, and if the attribute appears more than once the last one wins.
                if (attrs.getAttributeNameResource(i) == R.attr.customPadding) {
                    mCustomPadding = Boolean.parseBoolean(attrs.getAttributeValue(i));
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        View itemView = holder.itemView;
        if (!mCustomPadding) {
            // Top and bottom padding are forced to zero. With customPadding set, the padding from
            // the layout is kept as it is.
            itemView.setPadding(mPaddingStart, 0, mPaddingEnd, 0);
        }
        itemView.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public boolean enabledCardStyle() {
        return false;
    }

    @Override
    public boolean isTouchAnimationEnable() {
        return false;
    }
}
