/*
 * Stand-in for the maker's cardview resource holder that BackgroundOutline reads: the outline-alpha
 * styleable, pointed at this app's own attribute.
 */
package res;

import com.miui.notification.R;

public final class Styleable {
    private Styleable() {}

    public static final int[] OUTLINE_ATTRS = R.styleable.BackgroundOutline;
    public static final int OUTLINE_ALPHA = R.styleable.BackgroundOutline_outlineAlpha;
}
