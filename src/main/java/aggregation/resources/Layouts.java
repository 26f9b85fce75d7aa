package aggregation.resources;

import com.miui.notification.R;

/** The aggregation pages' layouts in the app's resources. */
public final class Layouts {
    public static final int activity_aggregate_setting = R.layout.activity_aggregate_setting;
    public static final int notification_aggregate = R.layout.notification_aggregate;
    public static final int aggregate_description = R.layout.aggregate_description;
}
