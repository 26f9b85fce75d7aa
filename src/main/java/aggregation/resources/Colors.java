package aggregation.resources;

import com.miui.notification.R;

/** The aggregation pages' colours in the app's resources. */
public final class Colors {
    public static final int aggregate_feedback_link_color = R.color.aggregate_feedback_link_color;
}
