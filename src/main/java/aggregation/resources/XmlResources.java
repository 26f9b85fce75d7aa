package aggregation.resources;

import com.miui.notification.R;

/** The aggregation setting page's preference screen in the app's resources. */
public final class XmlResources {
    public static final int notification_aggregate = R.xml.notification_aggregate;
}
