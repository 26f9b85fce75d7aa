/*
 * Preference that shows a block of comment text whose top and bottom margins depend on an align
 * mode and on whether the theme's card-style mode is in effect. The constructor reads the text,
 * align mode and two margin dimensions, and replaces the base flags with defaults of false. On
 * bind, computeMargins picks the margins, the row's gravity follows from whether they differ, and
 * then the text is set.
 */
package miuix.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.preference.PreferenceViewHolder;

import layout.LayoutOps;

public class CommentPreference extends BasePreference {
    /**
     * Replaced in the constructor; becomes null when the text attribute is missing, since getText
     * returns null then.
     */
    public CharSequence text = "";
    /**
     * -1 for unset, 1 for compact top with normal bottom; any other value gives normal margins on
     * both sides.
     */
    public int alignMode = -1;

    public int marginNormal;
    public int marginCompact;

    public CommentPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, PreferenceStyle.commentPreference);
    }

    public CommentPreference(Context context, AttributeSet attrs) {
        this(context, attrs, PreferenceAttr.commentPreferenceStyle);
    }

    public CommentPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        TypedArray ta = context.obtainStyledAttributes(attrs, PreferenceStyleable.commentPreference, defStyleAttr, defStyleRes);

        alignMode = ta.getInt(PreferenceStyleable.commentPreferenceAlignMode, -1);

        int strResId = ta.getResourceId(PreferenceStyleable.commentPreferenceText, 0);
        if (strResId != 0) {
            text = context.getString(strResId);
        } else {
            text = ta.getText(PreferenceStyleable.commentPreferenceText);
        }

        TypedArray baseTa = context.obtainStyledAttributes(attrs, PreferenceStyleable.basePreference, defStyleAttr, defStyleRes);
        // Re-reads the base attributes with false defaults, replacing the true defaults
        // BasePreference set, so a comment is not clickable, card-styled or animated unless XML
        // says so.
        setClickable(baseTa.getBoolean(PreferenceStyleable.basePreferenceClickable, false));
        setEnabledCardStyle(baseTa.getBoolean(PreferenceStyleable.basePreferenceCardStyle, false));
        setTouchAnimationEnable(baseTa.getBoolean(PreferenceStyleable.basePreferenceTouchAnimation, false));
        baseTa.recycle();

        marginNormal = context.getResources().getDimensionPixelSize(PreferenceDimen.commentMarginNormal);

        marginCompact = context.getResources().getDimensionPixelSize(PreferenceDimen.commentMarginCompact);

        ta.recycle();
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        View itemView = holder.itemView;
        TextView mCommentTextView = (TextView) itemView.findViewById(PreferenceId.commentText);
        LinearLayout mCommentLinearLayout = null;
        if (itemView instanceof LinearLayout) {
            mCommentLinearLayout = (LinearLayout) itemView;
        }

        if (mCommentTextView != null) {
            // Requires the text view to sit in a LinearLayout; the margins are changed on these
            // params in place.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mCommentTextView.getLayoutParams();

            int type;
            // The TypedArray is closed by try-with-resources; the mode defaults to 1 when the
            // theme lacks the attribute.
            try (TypedArray actionbarSize = getContext().obtainStyledAttributes(new int[]{PreferenceAttr.cardStyleMode})) {
                type = actionbarSize.getInt(0, 1);
            }
            boolean expanded = (type == 2 || LayoutOps.getLevel() > 1 && type == 1);

            int margins[] = computeMargins(expanded);
            // Unequal margins arise only with align mode 1 and differing dimensions; e.g. compact
            // 8px and normal 16px give top 8, bottom 16 and top gravity.
            if (mCommentLinearLayout != null && margins[0] != margins[1]) {
                mCommentLinearLayout.setGravity(Gravity.TOP);
            } else if (mCommentLinearLayout != null) {
                mCommentLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
            }

            layoutParams.setMargins(0, margins[0], 0, margins[1]);

            mCommentTextView.setText(text);
        }

    }

    public final int[] computeMargins(boolean expanded) {
        int top, bottom;
        // With no align mode, expanded card layouts use the compact margin on both sides and all
        // others the normal one.
        if (alignMode == -1) {
            if (expanded) {
                top = marginCompact;
                bottom = top;
            } else {
                top = bottom = marginNormal;
            }
        } else {
            if (alignMode == 1) {
                top = marginCompact;
                bottom = marginNormal;
            } else {
                top = bottom = marginNormal;
            }
        }
        return new int[]{top, bottom};
    }
}
