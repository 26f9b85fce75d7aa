/*
 * Keeps the last seen Configuration in a static field and passes each new configuration to
 * registered listeners, together with a bitmask of what changed. init should run first so the
 * baseline is the current resources configuration. Configuration.updateFrom both computes the
 * changed bits and copies newConfig into the baseline, so each call compares against the previous
 * one.
 */
package miui.notification.management;

import android.content.Context;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;

import miui.notification.common.IConfigurationChangedListener;
import miui.notification.common.util.Logger;

/**
 * @ClassName ConfigurationChangedController
 * @Description 管理配置改变的监听者，当配置改变时通知所有监听者
 */
public class ConfigurationChangedController {
    private static final String TAG = ConfigurationChangedController.class.getSimpleName();

    private ConfigurationChangedController() {
    }

    private static Configuration sPreConfig;
    private static List<IConfigurationChangedListener> mConfigListeners = new ArrayList<>();

    public static void init(Context context) {
        sPreConfig = new Configuration(context.getResources().getConfiguration());
    }

    public static void notifyConfigChanged(Configuration newConfig) {
        // Without init, the first call adopts a copy of newConfig and reports 0 changes.
        if (sPreConfig == null) {
            sPreConfig = new Configuration(newConfig);
        }
        Logger.log(TAG, "notifyConfigChanged newConfig:" + newConfig.toString());
        // Example: if only orientation differs, updates has just the orientation bit set;
        // repeating the same call then returns 0.
        int updates = sPreConfig.updateFrom(newConfig);
        for (IConfigurationChangedListener configListener : mConfigListeners) {
            configListener.onConfigurationChanged(updates, newConfig);
        }
    }

    public static void registerConfigListener(IConfigurationChangedListener configChangedListener) {
        // Duplicates are ignored, so each listener is called once per change.
        if (!mConfigListeners.contains(configChangedListener)) {
            mConfigListeners.add(configChangedListener);
        }
    }

    public static void unregisterConfigListener(IConfigurationChangedListener configChangedListener) {
        mConfigListeners.remove(configChangedListener);
    }
}
