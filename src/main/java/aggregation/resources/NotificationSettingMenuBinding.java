package aggregation.resources;

import com.miui.notification.R;

/** The clear-all button's text and drawable in the app's resources. */
public final class NotificationSettingMenuBinding {
    public static final int notifications_clear_all = R.string.notifications_clear_all;
    public static final int btn_clear_all = R.drawable.btn_clear_all;
}
