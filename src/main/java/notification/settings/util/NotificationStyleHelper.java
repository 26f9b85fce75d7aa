package notification.settings.util;

import android.content.Context;
import android.provider.Settings;

/**
 * The notification style settings that the system UI reads from Settings.System. The style itself
 * is SettingsHelper's status_bar_notification_style; here is the aggregation switch, stored beside
 * it under the page's key.
 */
public class NotificationStyleHelper {
    public static final String KEY_NOTIFICATION_AGGREGATE = "notification_aggregate";

    /** Unset reads as off. */
    public static boolean isAggregateEnabled(Context context) {
        return Settings.System.getInt(context.getContentResolver(), KEY_NOTIFICATION_AGGREGATE, 0) == 1;
    }

    public static void setAggregateEnabled(Context context, boolean enabled) {
        Settings.System.putInt(context.getContentResolver(), KEY_NOTIFICATION_AGGREGATE, enabled ? 1 : 0);
    }
}
