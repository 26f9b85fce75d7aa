/*
 * Holds two static OneTrack trackers and sends events to them. One runs in APP mode under the
 * notification-center app id. The other runs in PLUGIN mode with plugin id "super_island". init
 * must run before either track method, because the fields stay null until then and a call would
 * throw NullPointerException. Calling init again replaces both instances.
 */
package miui.notification.common.event;

import android.content.Context;
import android.util.Log;

import com.xiaomi.onetrack.Configuration;
import com.xiaomi.onetrack.OneTrack;

import java.util.Map;

import miui.os.Build;

public class OneTrackWrapper {

    private static final String TAG = "OneTrackWrapper";

    private static OneTrack sNotificationCenterOneTrack;

    private static OneTrack sSuperIslandOneTrack;

    private OneTrackWrapper() {}

    public static void init(Context context) {
        sNotificationCenterOneTrack = OneTrack.createInstance(context,
                new Configuration.Builder().setAppId(EventConstants.NOTIFICATION_CENTER_APP_ID)
                        .setChannel(resolveChannelName())
                        .setMode(OneTrack.Mode.APP)
                        .setAutoTrackActivityAction(false).build());
        // Each tracker is set up with the same channel.
        sSuperIslandOneTrack = OneTrack.createInstance(context,
                new Configuration.Builder().setAppId(EventConstants.SUPER_ISLAND_APP_ID)
                        .setChannel(resolveChannelName())
                        .setMode(OneTrack.Mode.PLUGIN)
                        .setPluginId("super_island")
                        .setAutoTrackActivityAction(false).build());
        // These global settings apply after both instances are created.
        OneTrack.setDebugMode(EventConstants.DEBUG);
        OneTrack.setUseSystemNetTrafficOnly();
    }

    /**
     * Alpha is checked first, so a build flagged both alpha and development reports "OS4-alpha".
     */
    public static String resolveChannelName() {
        if (Build.IS_ALPHA_BUILD) {
            return EventConstants.CHANNEL_ALPHA;
        } else if (Build.IS_DEVELOPMENT_VERSION) {
            return EventConstants.CHANNEL_DEV;
        } else {
            return EventConstants.CHANNEL;
        }
    }

    public static void trackNotificationCenterEvent(String event, Map<String, Object> extra) {
        Log.d(TAG, "trackNotificationCenterEvent event: " + event);
        // Map contents go to OneTrack as given. The event name is logged here and the map is not.
        sNotificationCenterOneTrack.track(event, extra);
    }

    public static void trackSuperIslandEvent(String event, Map<String, Object> extra) {
        Log.d(TAG, "trackSuperIslandEvent event: " + event);
        sSuperIslandOneTrack.track(event, extra);
    }
}
