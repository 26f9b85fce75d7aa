package aggregation.resources;

import com.miui.notification.R;

/** The aggregation pages' strings in the app's resources. */
public final class Strings {
    public static final int feedback = R.string.feedback;
    public static final int notification_aggregate_description2 = R.string.notification_aggregate_description2;
}
