/*
 * Stand-in for the maker's miuix.preference.TextPreference: a preference row that shows a short
 * value text at its end (set through the renamed member y). It hands on to androidx Preference and
 * puts the text in the row's widget frame.
 */
package miuix.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

public class TextPreference extends Preference {
    private CharSequence mText;

    public TextPreference(Context context) {
        super(context);
    }

    public TextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the value text from a string resource. */
    public void y(int textResId) {
        mText = getContext().getString(textResId);
        notifyChanged();
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        View frame = holder.findViewById(android.R.id.widget_frame);
        if (!(frame instanceof ViewGroup)) {
            return;
        }
        ViewGroup widgetFrame = (ViewGroup) frame;
        widgetFrame.removeAllViews();
        if (mText != null) {
            TextView textView = new TextView(getContext());
            textView.setText(mText);
            widgetFrame.addView(textView);
            widgetFrame.setVisibility(View.VISIBLE);
        }
    }
}
