/*
 * Integer ids for bindable variable names, set in a static block: _all is 0 and each named
 * variable gets a distinct id from 1 to 7.
 */
package miui.notification.management;

public class BR {
    public static final int _all = 0;
    public static final int clickListener;
    public static final int label;
    public static final int preference;
    public static final int showArrow;
    public static final int showDivider;
    public static final int showSummary;
    public static final int summary;

    static {
        clickListener = 1;
        label = 2;
        preference = 3;
        showArrow = 4;
        showDivider = 5;
        showSummary = 6;
        summary = 7;
    }
}
