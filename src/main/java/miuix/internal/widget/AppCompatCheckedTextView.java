/*
 * Checked text view that reads its check mark from the checkMarkCompat style attribute, so the
 * drawable can be set through themes and styles.
 */
package miuix.internal.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import widget.resources.Styleables;

public class AppCompatCheckedTextView extends androidx.appcompat.widget.AppCompatCheckedTextView {
    public AppCompatCheckedTextView(Context context) {
        this(context, null);
    }

    public AppCompatCheckedTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AppCompatCheckedTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The defStyleAttr passed in is used here as well, so a theme-level style can supply the
        // check mark.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.CheckedTextView, i, 0);
        // An absent attribute yields resource id 0.
        setCheckMarkDrawable(obtainStyledAttributes.getResourceId(Styleables.CheckedTextView_checkMarkCompat, 0));
        obtainStyledAttributes.recycle();
    }
}
