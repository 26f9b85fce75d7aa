/*
 * Constants for event tracking: channel names, app ids, on/off flags, event keys and tip values,
 * and item names. OneTrackWrapper uses the channel and debug values to configure its trackers.
 * TrackerManager uses the rest to build each event.
 */
package miui.notification.common.event;

import miui.os.Build;

public class EventConstants {

    /**
     * Default channel, used when the build is neither alpha nor development.
     */
    public static final String CHANNEL = "OS4";

    public static final String CHANNEL_DEV = "OS4-dev";

    public static final String CHANNEL_ALPHA = "OS4-alpha";

    public static final String NOTIFICATION_CENTER_APP_ID = "YOUR_NOTIFICATION_CENTER_APP_ID";
    public static final String SUPER_ISLAND_APP_ID = "YOUR_SUPER_ISLAND_APP_ID";

    /**
     * Fixed when the class loads. It is false on international builds, and there TrackerManager
     * sends nothing.
     */
    public static final boolean NEED_TRACKING = !Build.IS_INTERNATIONAL_BUILD;

    /**
     * Passed to OneTrack.setDebugMode during init.
     */
    public static final boolean DEBUG = false;

    public static final String EVENT_TIP = "tip";

    public static final String EVENT_TYPE = "click";

    /**
     * Sent with the super-island tracker; the settings tip below goes with the notification-center
     * tracker.
     */
    public static final String FOCUS_NOTIFICATION_ITEM_CLICK_TIP = "1868.1.3.1.51060";

    public static final String SETTINGS_ITEM_CLICK_TIP = "49.1.2.1.51059";

    public static final String CLICK_ITEM_NAME = "item_name";

    public static final String EVENT_CLICK_FOCUS_NOTIFICATION = "小米超级岛";

    public static final String EVENT_CLICK_FOCUS_NOTIFICATION_MEDIA = "媒体播放";

    public static final String EVENT_CLICK_FOCUS_NOTIFICATION_CALLKIT = "音视频通话";

    public static final String EVENT_CLICK_FOCUS_NOTIFICATION_TRAVEL_ASSISTANT = "出行助手";

    public static final String EVENT_CLICK_NOTIFICATION_MANAGER = "通知管理";

    public static final String EVENT_CLICK_NOTIFICATION_STYLE_SETTING = "通知样式设置";

    public static final String EVENT_CLICK_LOCK_SCREEN = "锁屏通知";

    public static final String EVENT_CLICK_FLOAT = "悬浮通知";

    public static final String EVENT_CLICK_APP_BADGE = "桌面角标";

    public static final String KEY_CHANNEL_ID = "channel_id";

    private EventConstants() {}
}
