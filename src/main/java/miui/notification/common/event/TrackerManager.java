package miui.notification.common.event;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Front end for UI click tracking. After init, each track method puts the clicked item name and a
 * fixed tip into a new map and sends a "click" event. Settings clicks go to the
 * notification-center tracker and focus-notification clicks to the super-island tracker. Nothing
 * is sent when NEED_TRACKING is false.
 */
public class TrackerManager {

    private TrackerManager() {}

    public static void init(Context context) {
        OneTrackWrapper.init(context);
    }

    /**
     * The map is new on each call, so the wrapper never shares it between events.
     */
    public static void trackFocusNotificationItemClickEvent(String itemName) {
        if (EventConstants.NEED_TRACKING) {
            Map<String, Object> extra = new HashMap<>();
            extra.put(EventConstants.CLICK_ITEM_NAME, itemName);
            extra.put(EventConstants.EVENT_TIP, EventConstants.FOCUS_NOTIFICATION_ITEM_CLICK_TIP);
            OneTrackWrapper.trackSuperIslandEvent(EventConstants.EVENT_TYPE, extra);
        }
    }

    public static void trackSettingsItemClickEvent(String itemName) {
        if (EventConstants.NEED_TRACKING) {
            Map<String, Object> extra = new HashMap<>();
            extra.put(EventConstants.CLICK_ITEM_NAME, itemName);
            extra.put(EventConstants.EVENT_TIP, EventConstants.SETTINGS_ITEM_CLICK_TIP);
            OneTrackWrapper.trackNotificationCenterEvent(EventConstants.EVENT_TYPE, extra);
        }
    }
}
