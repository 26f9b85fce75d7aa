package miui.notification.common.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import miui.notification.common.util.AppUtil;
import miui.notification.common.util.SystemUtils;

public class SettingsHelper {
  private static final String TAG = SettingsHelper.class.getSimpleName();

  private static final String NOTIFICATION_HELPER_CLASS_NAME =
      "miui.util.NotificationFilterHelper";
  /**
   * Method names passed to the provider's call(); the PARM_ keys name the Bundle entries used both
   * in requests and in replies.
   */
  private static final String METHOD_SET_VIBRATE = "setVibrate";
  private static final String METHOD_SET_SOUND = "setSound";
  private static final String METHOD_SET_SHOW_BADGE = "setShowBadge";
  private static final String METHOD_SET_FLOAT = "setFloat";
  private static final String METHOD_CAN_VIBRATE = "canVibrate";
  private static final String METHOD_CAN_SOUND = "canSound";
  private static final String METHOD_CAN_FLOAT = "canFloat";
  private static final String METHOD_CAN_SHOW_BADGE = "canShowBadge";
  private static final String METHOD_CAN_SHOW_ON_KEYGUARD = "canShowOnKeyguard";
  private static final String METHOD_CAN_SHOW_ONGOING = "canShowOngoing";
  private static final String METHOD_SET_SHOW_ON_KEYGUARD = "setShowOnKeyguard";
  private static final String METHOD_SET_SHOW_ONGOING = "setShowOngoing";
  private static final String METHOD_CAN_SHOW_FOCUS = "canShowFocus";
  private static final String METHOD_CAN_SHOW_FOCUS_CALLKIT = "canShowFocusCallKit";
  private static final String METHOD_CAN_SHOW_FOCUS_MEDIA = "canShowFocusMedia";
  private static final String METHOD_CAN_SHOW_FOCUS_STATE = "canShowFocusState";
  private static final String METHOD_CAN_SHOW_FOCUS_CALLKIT_STATE = "canShowFocusCallKitState";
  private static final String METHOD_CAN_SHOW_FOCUS_MEDIA_STATE = "canShowFocusMediaState";
  private static final String METHOD_GET_FOLD_IMPORTANCE = "getFoldImportance";
  private static final String METHOD_GET_NOTIFICATION_SETTINGS = "getNotificationSettings";

  public static final String PARM_CAN_SHOW_ONGOING = "canShowOngoing";
  public static final String PARM_CAN_SHOW_FOCUS_STATE = "canShowFocusState";
  /**
   * The reply key for float ("canShowFloat") differs from the method name sent for it
   * ("canFloat"), so both constants are needed.
   */
  public static final String PARM_CAN_SHOW_FLOAT = "canShowFloat";
  public static final String PARM_CAN_SOUND = "canSound";
  public static final String PARM_CAN_VIBRATE = "canVibrate";
  public static final String PARM_CAN_SHOW_ON_KEYGUARD = "canShowOnKeyguard";
  public static final String PARM_CATEGORY = "category";

  public static final String PARM_CAN_SHOW_BADGE = "canShowBadge";

  private static final String PARM_CAN_SHOW_FOCUS = "canShowFocus";
  private static final String PARM_CAN_SHOW_FOCUS_MEDIA = "canShowFocusMedia";
  private static final String PARM_CAN_SHOW_FOCUS_CALLKIT = "canShowFocusCallKit";
  private static final String PARM_CAN_SHOW_FOCUS_MEDIA_STATE = "canShowFocusMediaState";
  private static final String PARM_CAN_SHOW_FOCUS_CALLKIT_STATE = "canShowFocusCallKitState";
  public static final String PARM_PACKAGE = "package";
  public static final String PARM_TOKEN = "token";
  public static final String PARM_FOLD_IMPORTANCE = "foldImportance";

  private static final String KEY_SCREEN_ZOOM_LEVEL = "key_screen_zoom_level";
  private static final String METHOD_CALL_CACHED_APPS_BY_SCOPE = "callCachedAppsByScope";

  /**
   * Zoom level value for a larger display size. The default level is 1.
   */
  public static final int SCREEN_ZOOM_LARGE = 2;

  /**
   * Stays null when the class cannot be loaded, and initClass then tries Class.forName again on
   * each later call that needs it.
   */
  private static Class<?> sHelperClass;
  private static Method sGetEnabledMethod; // areNotificationsEnabled
  private static Method sSetEnabledMethod; // enableNotifications
  /**
   * Package arrays cached on first successful read; the two resource ids below stay 0 when the
   * reflective lookup fails, and then the arrays are never loaded.
   */
  private static String[] sNonBlockPkgs;
  private static String[] sMiuiNonBlockPkgs;
  private static int sNonBlockPkgsResId;
  private static int sMiuiNonBlockPkgsResId;
  /**
   * Binary name with '$' because Class.forName needs that form for a nested class.
   */
  private static final String INTERNAL_ARRAY_CLASS_NAME = "com.android.internal.R$array";

  private SettingsHelper() {
  }

  public static void init(Context context) {
  }

  /**
   * Loads the helper class only while it is still null, so a failure is retried on every later
   * call instead of being cached.
   */
  private static void initClass() {
    if (sHelperClass == null) {
      try {
        sHelperClass = Class.forName(NOTIFICATION_HELPER_CLASS_NAME);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Looks up the two-argument (Context, String) method and makes it callable even if not public;
   * any lookup failure leaves the field null, and areNotificationsEnabled then answers true.
   */
  private static void initGetEnabledMethod() {
    initClass();
    if (sHelperClass != null && sGetEnabledMethod == null) {
      try {
        sGetEnabledMethod = sHelperClass.getDeclaredMethod(
            "areNotificationsEnabled", Context.class, String.class);
        sGetEnabledMethod.setAccessible(true);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Reads the integer resource id of the internal string array; it is stored only when the whole
   * lookup succeeds.
   */
  private static void initMiuiNonBlockPkgsList() {
    try {
      Class<?> clsArray = Class.forName(INTERNAL_ARRAY_CLASS_NAME);
      Field field = clsArray.getDeclaredField("config_miuiNonBlockableNotificationPackages");
      field.setAccessible(true);
      sMiuiNonBlockPkgsResId = field.getInt(clsArray);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private static void initNonBlockPkgsList() {
    try {
      Class<?> clsArray = Class.forName(INTERNAL_ARRAY_CLASS_NAME);
      Field field = clsArray.getDeclaredField("config_nonBlockableNotificationPackages");
      field.setAccessible(true);
      sNonBlockPkgsResId = field.getInt(clsArray);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private static void initSetEnabledMethod() {
    initClass();
    if (sHelperClass != null && sSetEnabledMethod == null) {
      try {
        sSetEnabledMethod = sHelperClass.getDeclaredMethod(
            "enableNotifications", Context.class, String.class, boolean.class);
        sSetEnabledMethod.setAccessible(true);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Any exception from the resolver is logged at debug level and turned into null, so every caller
   * sees a failed call the same as an empty reply and uses its own default.
   */
  private static Bundle call(Context context, Uri uri, String method,
      Bundle data) {
    try {
      Bundle ret = context.getContentResolver().call(uri, method, null, data);
      if (ret == null) {
        // Query the provider type once, then retry the call
        context.getContentResolver().getType(uri);
        ret = context.getContentResolver().call(uri, method, null, data);
      }
      return ret;
    } catch (Exception e) {
      Log.d(TAG, "Error call " + e);
    }
    return null;
  }

  private static Bundle callSysUi(Context context, String method, Bundle data) {
    return call(context, URI_NOTIFICATION_PROVIDER, method, data);
  }

  /**
   * Reports enabled (true) whenever the reflective method is missing, throws, or returns null; it
   * is false only when the helper itself returns false.
   */
  public static boolean areNotificationsEnabled(Context context,
      String pkg) {
    Object ret = null;
    initGetEnabledMethod();
    if (sHelperClass != null && sGetEnabledMethod != null) {
      try {
        // The class object is passed as the receiver, followed by the context and package
        // arguments.
        ret = sGetEnabledMethod.invoke(sHelperClass, context, pkg);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      return true;
    }
    return ret != null ? (boolean) ret : true;
  }

  /**
   * Null reply or missing key both give false, as in the other boolean getters except canVibrate.
   */
  public static boolean canShowBadge(Context context, String pkg) {
    boolean ret = false;
    Bundle data = new Bundle();
    data.putString(PARM_PACKAGE, pkg);
    Bundle result = callSysUi(context, METHOD_CAN_SHOW_BADGE, data);
    if (result != null) {
      ret = result.getBoolean(PARM_CAN_SHOW_BADGE, false);
    }
    return ret;
  }

  /**
   * Sends the canShowFocusState method and reads an int; -1 means no reply or no value, and any
   * other number is passed through as the provider gave it.
   */
  public static int canShowFocus(Context context, String pkg) {
    int ret = -1;
    Bundle data = new Bundle();
    data.putString(PARM_PACKAGE, pkg);
    Bundle result = callSysUi(context, METHOD_CAN_SHOW_FOCUS_STATE, data);
    if (result != null) {
      ret = result.getInt(PARM_CAN_SHOW_FOCUS_STATE, -1);
    }
    return ret;
  }

  public static int canShowFocusCallKit(Context context, String pkg) {
    int ret = -1;
    Bundle data = new Bundle();
    data.putString(PARM_PACKAGE, pkg);
    Bundle result = callSysUi(context, METHOD_CAN_SHOW_FOCUS_CALLKIT_STATE, data);
    if (result != null) {
      ret = result.getInt(PARM_CAN_SHOW_FOCUS_CALLKIT_STATE, -1);
    }
    return ret;
  }

  public static int canShowFocusMedia(Context context, String pkg) {
    int ret = -1;
    Bundle data = new Bundle();
    data.putString(PARM_PACKAGE, pkg);
    Bundle result = callSysUi(context, METHOD_CAN_SHOW_FOCUS_MEDIA_STATE, data);
    if (result != null) {
      ret = result.getInt(PARM_CAN_SHOW_FOCUS_MEDIA_STATE, -1);
    }
    return ret;
  }

  public static boolean canShowKeyguard(Context context, String pkg) {
    boolean ret = false;
    Bundle data = new Bundle();
    data.putString(PARM_PACKAGE, pkg);
    Bundle result = callSysUi(context, METHOD_CAN_SHOW_ON_KEYGUARD, data);
    if (result != null) {
      ret = result.getBoolean(PARM_CAN_SHOW_ON_KEYGUARD, false);
    }
    return ret;
  }

  /**
   * Same provider method and reply key as canShowKeyguard, with an added channel_id entry in the
   * request.
   */
  public static boolean channelCanShowKeyguard(Context context, String pkg,
      String channelId) {
    boolean ret = false;
    Bundle data = new Bundle();
    data.putString(PARM_PACKAGE, pkg);
    data.putString("channel_id", channelId);
    Bundle result = callSysUi(context, METHOD_CAN_SHOW_ON_KEYGUARD, data);
    if (result != null) {
      ret = result.getBoolean(PARM_CAN_SHOW_ON_KEYGUARD, false);
    }
    return ret;
  }

  public static boolean canSound(Context context, String pkg) {
    boolean ret = false;
    Bundle data = new Bundle();
    data.putString(PARM_PACKAGE, pkg);
    data.putString("channel_id", "");
    Bundle result = callSysUi(context, METHOD_CAN_SOUND, data);
    if (result != null) {
      ret = result.getBoolean(PARM_CAN_SOUND, false);
    }
    return ret;
  }

  public static boolean canShowOngoing(Context context, String pkg) {
    boolean ret = false;
    Bundle data = new Bundle();
    data.putString(PARM_PACKAGE, pkg);
    Bundle result = callSysUi(context, METHOD_CAN_SHOW_ONGOING, data);
    if (result != null) {
      ret = result.getBoolean(PARM_CAN_SHOW_ONGOING, false);
    }
    return ret;
  }

  /**
   * Two defaults differ here: a null reply gives false, but a reply without the canVibrate key
   * gives true.
   */
  public static boolean canVibrate(Context context, String pkg) {
    boolean ret = false;
    Bundle data = new Bundle();
    data.putString(PARM_PACKAGE, pkg);
    data.putString("channel_id", "");
    Bundle result = callSysUi(context, METHOD_CAN_VIBRATE, data);
    if (result != null) {
      ret = result.getBoolean(PARM_CAN_VIBRATE, true);
    }
    return ret;
  }

  public static boolean canFloat(Context context, String pkg) {
    boolean ret = false;
    Bundle data = new Bundle();
    data.putString(PARM_PACKAGE, pkg);
    Bundle result = callSysUi(context, METHOD_CAN_FLOAT, data);
    if (result != null) {
      ret = result.getBoolean(PARM_CAN_SHOW_FLOAT, false);
    }
    return ret;
  }

  /**
   * On the main thread the call re-posts itself to AsyncTask's serial executor and returns at
   * once; the re-run is off the main thread, so it falls through to the reflective call. Callers
   * get no signal when, or whether, the change was applied.
   */
  public static void setNotificationsEnabledForPackage(
      final Context context, final String pkg, final boolean enabled) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      AsyncTask.execute(() -> setNotificationsEnabledForPackage(
          context, pkg, enabled));
      return;
    }
    initSetEnabledMethod();
    if (sHelperClass != null && sSetEnabledMethod != null) {
      try {
        sSetEnabledMethod.invoke(sHelperClass, context, pkg, enabled);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * The setters send the package and new value and ignore the provider's reply, so a failed call
   * is silent.
   */
  public static void setFloat(Context context, String pkg,
      boolean enabled) {
    Bundle data = new Bundle();
    data.putString(PARM_PACKAGE, pkg);
    data.putBoolean(PARM_CAN_SHOW_FLOAT, enabled);
    callSysUi(context, METHOD_SET_FLOAT, data);
  }

  /**
   * Takes a channel id, unlike setShowKeyguard, but uses the same provider method and value key.
   */
  public static void setChannelShowKeyguard(Context context, String pkg,
      String ch, boolean enabled) {
    Bundle data = new Bundle();
    data.putString(PARM_PACKAGE, pkg);
    data.putString("channel_id", ch);
    data.putBoolean(PARM_CAN_SHOW_ON_KEYGUARD, enabled);
    callSysUi(context, METHOD_SET_SHOW_ON_KEYGUARD, data);
  }

  public static void setShowBadge(Context context, String pkg,
      boolean enabled) {
    Bundle data = new Bundle();
    data.putString(PARM_PACKAGE, pkg);
    data.putBoolean(PARM_CAN_SHOW_BADGE, enabled);
    callSysUi(context, METHOD_SET_SHOW_BADGE, data);
  }

  public static void setShowKeyguard(Context context, String pkg,
      boolean enabled) {
    Bundle data = new Bundle();
    data.putString(PARM_PACKAGE, pkg);
    data.putBoolean(PARM_CAN_SHOW_ON_KEYGUARD, enabled);
    callSysUi(context, METHOD_SET_SHOW_ON_KEYGUARD, data);
  }

  public static void setShowOngoing(Context context, String pkg,
      boolean state) {
    Bundle data = new Bundle();
    data.putString(PARM_PACKAGE, pkg);
    data.putBoolean(PARM_CAN_SHOW_ONGOING, state);
    callSysUi(context, METHOD_SET_SHOW_ONGOING, data);
  }

  public static void setSound(Context context, String pkg,
      boolean enabled) {
    Bundle data = new Bundle();
    data.putString(PARM_PACKAGE, pkg);
    data.putBoolean(PARM_CAN_SOUND, enabled);
    callSysUi(context, METHOD_SET_SOUND, data);
  }

  public static void setVibrate(Context context, String pkg,
      boolean enabled) {
    Bundle data = new Bundle();
    data.putString(PARM_PACKAGE, pkg);
    data.putBoolean(PARM_CAN_VIBRATE, enabled);
    callSysUi(context, METHOD_SET_VIBRATE, data);
  }

  public static final int NOTIFICATION_STYLE_MIUI = 0;
  public static final int NOTIFICATION_STYLE_GOOGLE = 1;
  public static final String STATUS_BAR_NOTIFICATION_STYLE = "status_bar_notification_style";

  /**
   * A missing key reads as 1, the default level.
   */
  public static int getScreenZoomLevel(Context context) {
    return Settings.System.getInt(context.getContentResolver(),
        KEY_SCREEN_ZOOM_LEVEL, 1);
  }

  /**
   * True only for exactly level 2; any other stored level, larger ones included, gives false.
   */
  public static boolean isScreenZoomLarge(Context context) {
    return getScreenZoomLevel(context) == SCREEN_ZOOM_LARGE;
  }

  /**
   * The default depends on the build: with miui_optimization absent (read as 1) on a
   * non-international build the default is 0; a stored status_bar_notification_style value always
   * replaces that default, so a stored 1 returns 1 on any build.
   */
  public static int getNotificationStyle(Context context) {
    boolean miuiOpt = Settings.Secure.getInt(context.getContentResolver(),
        "miui_optimization", 1) != 0;
    int style = miui.os.Build.IS_INTERNATIONAL_BUILD || !miuiOpt ?
        NOTIFICATION_STYLE_GOOGLE : NOTIFICATION_STYLE_MIUI;
    style = Settings.System.getInt(context.getContentResolver(),
        STATUS_BAR_NOTIFICATION_STYLE, style);
    return style;
  }

  public static void setNotificationStyle(Context context, int style) {
    Settings.System.putInt(context.getContentResolver(),
        STATUS_BAR_NOTIFICATION_STYLE, style);
  }

  /**
   * Entries that are null or contain a colon never match, and a null pkg matches no non-null
   * entry. Example: with {"a:b", "com.x"}, pkg "com.x" gives true and pkg "a:b" gives false.
   */
  public static boolean isNonBlockApp(String[] nonBlockPkgs,
      String pkg) {
    boolean isNonBlock = false;
    if (nonBlockPkgs != null) {
      for (String s : nonBlockPkgs) {
        if (s == null || s.contains(":")) {
          continue;
        }
        if (TextUtils.equals(s, pkg)) {
          isNonBlock = true;
          break;
        }
      }
    }
    return isNonBlock;
  }

  /**
   * When the resource id is still 0 the cache stays empty and each call returns a fresh
   * one-element array instead of null.
   */
  public static String[] getMiuiNonBlockPkgs(Context ctx) {
    if (sMiuiNonBlockPkgsResId != 0 && sMiuiNonBlockPkgs == null) {
      sMiuiNonBlockPkgs = ctx.getResources()
          .getStringArray(sMiuiNonBlockPkgsResId);
    }
    String[] result = sMiuiNonBlockPkgs;
    if (sMiuiNonBlockPkgs == null) {
      result = new String[]{""};
    }
    return result;
  }

  /**
   * Same lazy load and fallback as getMiuiNonBlockPkgs, using the other resource id and cache.
   */
  public static String[] getNonBlockPkgs(Context ctx) {
    if (sNonBlockPkgsResId != 0 && sNonBlockPkgs == null) {
      sNonBlockPkgs = ctx.getResources()
          .getStringArray(sNonBlockPkgsResId);
    }
    String[] result = sNonBlockPkgs;
    if (sNonBlockPkgs == null) {
      result = new String[]{""};
    }
    return result;
  }

  /**
   * Sends an empty request and ignores the reply.
   */
  public static void callCachedAppsByScope(Context context) {
    Bundle data = new Bundle();
    callSysUi(context, METHOD_CALL_CACHED_APPS_BY_SCOPE, data);
  }


  /**
   * Returns eight counters filled by fillArray; each app adds exactly one to each pair, so
   * counters 0 and 1 always sum to the number of apps returned by getAppInfos. Each app costs one
   * reflective call and three provider calls on the calling thread.
   */
  public static int[] getAppStatusCount(
      Context ctx) {
    int[] arrayTypes = new int[8];
    final SystemUtils sys = SystemUtils.INSTANCE;
    for (ApplicationInfo info : sys.getAppInfos(ctx)) {
      fillArray(
          ctx, info.packageName, arrayTypes);
    }
    return arrayTypes;
  }

  // Counters: 0/1 notifications on/off, 2/3 keyguard, 4/5 float, 6/7 badge
  private static void fillArray(
      Context ctx, String packageName, int[] arrayTypes) {
    // A true answer picks the even slot of its pair and false the odd one, e.g. enabled
    // notifications with no badge add 1 to counters 0 and 7.
    int notification = areNotificationsEnabled(ctx, packageName) ? 0 : 1;
    arrayTypes[notification] += 1;
    int keyguard = canShowKeyguard(ctx, packageName) ? 2 : 3;
    arrayTypes[keyguard] += 1;
    int float_ = canFloat(ctx, packageName) ? 4 : 5;
    arrayTypes[float_] += 1;
    int badge = canShowBadge(ctx, packageName) ? 6 : 7;
    arrayTypes[badge] += 1;
  }

  public static void notifyFoldImportance(Context context, String packageName,
      int foldImportance, ContentObserver observer) {
    Uri uri = URI_FOLD_IMPORTANCE.buildUpon()
        .appendQueryParameter(PARM_PACKAGE, packageName)
        .appendQueryParameter(PARM_FOLD_IMPORTANCE, String.valueOf(foldImportance))
        .build();
    context.getContentResolver().notifyChange(uri, observer);
  }

  /**
   * The value travels as the string "true" or "false" in a query parameter; the null origin means
   * every registered observer is notified.
   */
  public static void notifyFocus(Context context, String packageName, boolean value) {
    Uri uri = URI_CAN_SHOW_FOCUS.buildUpon()
        .appendQueryParameter(PARM_PACKAGE, packageName)
        .appendQueryParameter(PARM_CAN_SHOW_FOCUS, String.valueOf(value))
        .build();
    context.getContentResolver().notifyChange(uri, null);
  }

  public static void notifyFocusMedia(Context context, String packageName, boolean value) {
    Uri uri = URI_CAN_SHOW_FOCUS_MEDIA_PLAY.buildUpon()
        .appendQueryParameter(PARM_PACKAGE, packageName)
        .appendQueryParameter(PARM_CAN_SHOW_FOCUS_MEDIA, String.valueOf(value))
        .build();
    context.getContentResolver().notifyChange(uri, null);
  }

  public static void notifyFocusCallKit(Context context, String packageName, boolean value) {
    Uri uri = URI_CAN_SHOW_FOCUS_CALLKIT.buildUpon()
        .appendQueryParameter(PARM_PACKAGE, packageName)
        .appendQueryParameter(PARM_CAN_SHOW_FOCUS_CALLKIT, String.valueOf(value))
        .build();
    context.getContentResolver().notifyChange(uri, null);
  }

  /**
   * Uses the context from AppUtil instead of a parameter, and returns -1 when the provider gives
   * no reply or no value.
   */
  public static int getFoldImportance(String packageName) {
    Context context = AppUtil.getContext();
    int ret = -1;
    Bundle data = new Bundle();
    data.putString(PARM_PACKAGE, packageName);
    Bundle result = callSysUi(context, METHOD_GET_FOLD_IMPORTANCE, data);
    if (result != null) {
      ret = result.getInt(PARM_FOLD_IMPORTANCE, -1);
    }
    return ret;
  }

  public static final int LOCKSCREEN_NOTIFICATION_LIST_STYLE = 1;
  public static final int LOCKSCREEN_NOTIFICATION_STACK_STYLE = 2;
  public static final int LOCKSCREEN_NOTIFICATION_NUMBER_STYLE = 3;
  public static final String LOCKSCREEN_NOTIFICATION_STYLE = "default_keyguard_notif_state";

  // Lock screen Settings.Secure keys
  public static final String LOCK_SCREEN_SHOW_NOTIFICATIONS = "lock_screen_show_notifications";
  public static final String LOCK_SCREEN_ALLOW_PRIVATE_NOTIFICATIONS =
      "lock_screen_allow_private_notifications";
  public static final int VAL_LOCKSCREEN_SHOW_ALL_NOTIFICATION = 0; //show all
  public static final int VAL_LOCKSCREEN_SHOW_PUBLIC_NOTIFICATION = 1; //show public
  public static final int VAL_LOCKSCREEN_NOT_SHOW_NOTFICATION = 2; //not show
  /**
   * Kept only in memory: it is never written to Settings, so each new process starts at
   * VAL_LOCKSCREEN_SHOW_ALL_NOTIFICATION until setLockScreenDisplayRule runs.
   */
  private static int sLockScreenDisplayRule = VAL_LOCKSCREEN_SHOW_ALL_NOTIFICATION;

  /**
   * A missing key reads as 0, so lock screen notifications count as off until the setting is
   * written.
   */
  public static boolean getLockscreenNotificationsEnabled(Context context) {
    if (Settings.Secure.getInt(context.getContentResolver(),
        LOCK_SCREEN_SHOW_NOTIFICATIONS, 0) == 0) {
      return false;
    }
    return true;
  }

  public static boolean getLockscreenAllowPrivateNotifications(Context context) {
    if (Settings.Secure.getInt(context.getContentResolver(),
        LOCK_SCREEN_ALLOW_PRIVATE_NOTIFICATIONS, 0) == 0) {
      return false;
    }
    return true;
  }

  /**
   * With no stored value the stack style (2) is returned.
   */
  public static int getLockscreenNotificationStyle(Context context) {
    return Settings.System.getInt(context.getContentResolver(),
        LOCKSCREEN_NOTIFICATION_STYLE,
        LOCKSCREEN_NOTIFICATION_STACK_STYLE);
  }

  public static void setLockscreenNotificationStyle(Context context, int style) {
    Settings.System.putInt(context.getContentResolver(),
        LOCKSCREEN_NOTIFICATION_STYLE, style);
  }

  public static int getLockScreenDisplayRule() {
    return sLockScreenDisplayRule;
  }

  public static void setLockScreenDisplayRule(int lockScreenDisplayRule) {
    sLockScreenDisplayRule = lockScreenDisplayRule;
  }

  /**
   * The setter writes 1 or -1, and a missing key reads as -1, so only a stored positive value
   * shows the icons.
   */
  public static boolean isShowFoldFooterIcons(Context context) {
    return Settings.Global.getInt(context.getContentResolver(), "fold_footer_icons",
        -1) > 0;
  }

  public static void setShowFooterIcons(Context context, boolean value) {
    Settings.Global.putInt(context.getContentResolver(), "fold_footer_icons", value ? 1 : -1);
  }

  /**
   * Returns the provider's reply bundle as is, or null when the call fails.
   */
  public static Bundle getNotificationSettings(Context context, String packageName) {
    Bundle data = new Bundle();
    data.putString(PARM_PACKAGE, packageName);
    return callSysUi(context, METHOD_GET_NOTIFICATION_SETTINGS, data);
  }

  private static final String BROAD_DEVICE_MD5 = "e39850fc51a4c5ee7d54650993ec9999";
  /**
   * Computed once during class initialization by hashing Build.DEVICE with md5Hex and comparing
   * the hex text to the constant.
   */
  public static final boolean BROAD_DEVICE = BROAD_DEVICE_MD5.equals(md5Hex(Build.DEVICE));

  /**
   * Each byte is masked to 0..255 and written as two lowercase hex digits, so the output has 32
   * characters; e.g. byte 0x0A gives "a", padded to "0a", and byte -1 gives "ff". If MD5 is
   * unavailable the result is "".
   */
  public static String md5Hex(String data) {
    try {
      MessageDigest digest = MessageDigest.getInstance("MD5");
      byte[] bytes = digest.digest(data.getBytes());

      StringBuilder builder = new StringBuilder(bytes.length * 2);
      for (byte b : bytes) {
        String value = Integer.toHexString((int) b & 0xFF);
        if (value.length() == 1) {
          builder.append('0');
        }
        builder.append(value);
      }

      return builder.toString();
    } catch (NoSuchAlgorithmException e) {
      Log.e(TAG, "md5Hex", e);
      return "";
    }
  }

  public static final Uri URI_NOTIFICATION_PROVIDER =
      Uri.parse("content://statusbar.notification");
  public static final Uri URI_PKG_CONFIG =
      Uri.parse("content://com.miui.notification.provider/pkgConfig");
  public static final Uri URI_FOLD_IMPORTANCE = URI_NOTIFICATION_PROVIDER.buildUpon()
      .appendPath("foldImportance").build();
  public static final Uri URI_CAN_SHOW_FOCUS = URI_NOTIFICATION_PROVIDER.buildUpon()
      .appendPath("canShowFocus").build();
  public static final Uri URI_CAN_SHOW_FOCUS_MEDIA_PLAY = URI_NOTIFICATION_PROVIDER.buildUpon()
      .appendPath("canShowFocusMedia").build();
  public static final Uri URI_CAN_SHOW_FOCUS_CALLKIT = URI_NOTIFICATION_PROVIDER.buildUpon()
      .appendPath("canShowFocusCallKit").build();
  public static final int IMPORTANCE_DEFAULT = 0;
  public static final int IMPORTANCE_LOW = -1;
  public static final int IMPORTANCE_HIGH = 1;

  static {
    // Runs after every static field above has been initialized, so the reflective lookups happen
    // once when the class loads; any failure is only printed, and the public methods fall back to
    // their defaults.
    initGetEnabledMethod();
    initSetEnabledMethod();
    initNonBlockPkgsList();
    initMiuiNonBlockPkgsList();
  }
}
