/* Stand-in for the maker's miuix drop-down Spinner: the platform Spinner. */
package miuix.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Spinner extends android.widget.Spinner {
    public Spinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
