/*
 * Re-exports three dimension resource ids from the app's R class as constants, so the aggregation
 * code reaches them through this one class.
 */
package aggregation.resources;

import com.miui.notification.R;

/** The aggregation pages' dimensions in the app's resources. */
public final class Dimens {
    public static final int notification_clear_all_bottom_margin = R.dimen.notification_clear_all_bottom_margin;
    public static final int notification_clear_all_end_margin = R.dimen.notification_clear_all_end_margin;
    public static final int preference_text_padding_top_bottom = R.dimen.preference_text_padding_top_bottom;
}
