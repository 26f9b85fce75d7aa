/*
 * Holds resource ids as public static int fields. One group is plain numeric literals. The other
 * group reads the app's R.string constants for the purposes, names and hints that the app
 * functions report. None of the fields is final, so any code can reassign one at run time, and
 * every later reader sees the new value. Nothing here resolves an id to text; callers pass these
 * ids to the Android resource APIs themselves.
 */
package app.notification;

import com.miui.notification.R;

// Resource ids
public abstract class ResourceIds {

    /**
     * These literals are written out rather than taken from R, so they stay the same even if a
     * resource build assigns different ids. They must be kept in step with the resources by hand.
     */
    public static int resIdBaseA = 2131755474;
    public static int resId1 = 2131755445;
    public static int resId2 = 2131755446;
    public static int resId3 = 2131755447;
    public static int resId4 = 2131755451;
    public static int resId5 = 2131755452;
    public static int resId6 = 2131755453;
    public static int resId7 = 2131755454;
    public static int resId8 = 2131755455;
    public static int resId9 = 2131755456;
    public static int resId10 = 2131755457;
    public static int resId11 = 2131755458;
    public static int resId12 = 2131755459;
    public static int resId13 = 2131755460;
    public static int resId14 = 2131755461;
    public static int resId15 = 2131755462;
    public static int resId16 = 2131755463;
    public static int resId17 = 2131755464;
    public static int resId18 = 2131755465;
    public static int resId19 = 2131755466;
    public static int resId20 = 2131755467;
    public static int resId21 = 2131755468;
    public static int resId22 = 2131755469;
    public static int resId23 = 2131755470;
    public static int resId24 = 2131755471;
    public static int resId25 = 2131755472;
    public static int resId26 = 2131755473;
    // The app's own strings that the app functions report (notification/state).
    public static int appNotificationsPurpose = R.string.app_functions_app_notifications_purpose;
    /**
     * Each of these reads an R.string constant when the class initialises, so it follows the
     * generated id for its string.
     */
    public static int notificationSettingsPurpose = R.string.app_functions_notification_settings_purpose;
    public static int lockScreenPurpose = R.string.app_functions_lock_screen_purpose;
    public static int floatingPurpose = R.string.app_functions_floating_purpose;
    public static int badgePurpose = R.string.app_functions_badge_purpose;
    public static int appListPurpose = R.string.app_functions_app_list_purpose;
    public static int switchName = R.string.app_functions_switch_name;
    public static int soundName = R.string.app_functions_sound_name;
    public static int vibrationName = R.string.app_functions_vibration_name;
    public static int ongoingName = R.string.app_functions_ongoing_name;
    /**
     * Hints cover more features than names do: switch, sound, vibration and ongoing have both a
     * name and a hint. Spotlight, badge, floating and lock screen have only a hint here.
     */
    public static int switchHint = R.string.app_functions_switch_hint;
    public static int spotlightHint = R.string.app_functions_spotlight_hint;
    public static int badgeHint = R.string.app_functions_badge_hint;
    public static int floatingHint = R.string.app_functions_floating_hint;
    public static int lockScreenHint = R.string.app_functions_lock_screen_hint;
    public static int soundHint = R.string.app_functions_sound_hint;
    public static int vibrationHint = R.string.app_functions_vibration_hint;
    public static int ongoingHint = R.string.app_functions_ongoing_hint;
}
