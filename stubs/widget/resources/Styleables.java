/*
 * Stand-in for the maker's widget resource holder that miuix AppCompatCheckedTextView reads, pointed at
 * this app's own checkMarkCompat attribute.
 */
package widget.resources;

import com.miui.notification.R;

public final class Styleables {
    private Styleables() {}

    public static final int[] CheckedTextView = R.styleable.CheckedTextView;
    public static final int CheckedTextView_checkMarkCompat = R.styleable.CheckedTextView_checkMarkCompat;
}
