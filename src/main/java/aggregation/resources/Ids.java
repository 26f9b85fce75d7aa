package aggregation.resources;

import com.miui.notification.R;

/** The aggregation pages' view ids in the app's resources. */
public final class Ids {
    public static final int feedback = R.id.feedback;
}
