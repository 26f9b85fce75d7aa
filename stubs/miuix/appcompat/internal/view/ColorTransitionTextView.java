/*
 * Stand-in for the maker's action-bar title view (a TextView that fades its colour between states); the
 * toolbar title builds it with a style attribute and switches it between plain and highlighted. Here the
 * highlight is the view's activated state, which a colour state list in the style can show; no fade.
 */
package miuix.appcompat.internal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ColorTransitionTextView extends TextView {
    public ColorTransitionTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Switches to the highlighted look or back; animate is ignored here. */
    public void e(boolean highlighted, boolean animate) {
        setActivated(highlighted);
    }
}
