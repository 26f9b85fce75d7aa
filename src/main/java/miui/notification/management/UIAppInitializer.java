/*
 * Runs one-time startup of the shared helpers, preferences, app list loader, configuration
 * listener, settings and tracking, all from one Context. Later calls return at once because a
 * static flag remembers the first call.
 */
package miui.notification.management;

import android.content.Context;

import miui.notification.common.event.TrackerManager;
import miui.notification.common.helper.AggregateSettingHelper;
import miui.notification.common.helper.SettingsHelper;
import miui.notification.common.helper.SharedPreferenceHelper;
import miui.notification.common.util.Logger;
import miui.notification.common.util.MetadataUtil;

public class UIAppInitializer {
  private static final String TAG = UIAppInitializer.class.getSimpleName();
  private static final String PREFERENCE_NAME = "notification_management";

  private static boolean init = false;

  private UIAppInitializer() {
  }
  
  public static void init(Context context) {
    if (init) {
      return;
    }
    // The flag is set before any setup work, so if a later step throws, further calls still skip
    // initialization.
    init = true;
    Logger.log(TAG, "UIAppInitializer init");
    MetadataUtil.init(context);
    AggregateSettingHelper.init();
    SharedPreferenceHelper.init(context, PREFERENCE_NAME);

    AppListLoader.getInstance(context).forceClearIconCache();
    ConfigurationChangedController.init(context);
    // The loader is registered as a listener only after the controller is initialized.
    ConfigurationChangedController.registerConfigListener(AppListLoader.getInstance(context));
    SettingsHelper.init(context);

    TrackerManager.init(context);
  }
}
