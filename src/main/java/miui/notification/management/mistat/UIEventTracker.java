/*
 * Turns a page mode into an analytics click event. Each method masks the mode with
 * NotificationAppListActivity.getPageModeMasked and, on a matching case, passes a fixed label to a
 * TrackerManager call. trackEnterPage handles five modes as settings item clicks, and
 * trackFocusNotificationEnterPage handles three others as focus notification item clicks. Both
 * methods are static and keep no state.
 */
package miui.notification.management.mistat;

import miui.notification.common.event.TrackerManager;
import miui.notification.management.activity.NotificationAppListActivity;

public class UIEventTracker {
    /**
     * Private, so the class is only a holder for its static methods.
     */
    private UIEventTracker() {
    }

    public static void trackEnterPage(int pageMode) {
        // A masked value outside 241 to 245 matches no case, and no event is logged.
        switch (NotificationAppListActivity.getPageModeMasked(pageMode)) {
            case 245: {
                TrackerManager.trackSettingsItemClickEvent("小米超级岛");
                break;
            }
            case 243: {
                TrackerManager.trackSettingsItemClickEvent("悬浮通知");
                break;
            }
            case 244: {
                TrackerManager.trackSettingsItemClickEvent("桌面角标");
                break;
            }
            case 241: {
                TrackerManager.trackSettingsItemClickEvent("通知管理");
                break;
            }
            case 242: {
                TrackerManager.trackSettingsItemClickEvent("锁屏通知");
                break;
            }
        }
    }

    public static void trackFocusNotificationEnterPage(int pageMode) {
        // Only masked values 246, 247 and 248 log an event here. Any other mode is ignored,
        // including the ones trackEnterPage handles.
        switch (NotificationAppListActivity.getPageModeMasked(pageMode)) {
            case 247: {
                TrackerManager.trackFocusNotificationItemClickEvent("音视频通话");
                break;
            }
            case 246: {
                TrackerManager.trackFocusNotificationItemClickEvent("媒体播放");
                break;
            }
            case 248: {
                TrackerManager.trackFocusNotificationItemClickEvent("出行助手");
                break;
            }
        }
    }
}
