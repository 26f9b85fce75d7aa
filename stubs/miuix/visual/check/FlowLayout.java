/*
 * Stand-in for the maker's miuix FlowLayout (the visual-check group's base): children side by side
 * in a platform horizontal LinearLayout.
 */
package miuix.visual.check;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FlowLayout extends LinearLayout {
    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
