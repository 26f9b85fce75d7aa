/*
 * Sets up each process according to its kind: the main process gets UI initialization and activity
 * lifecycle tracking, and the service process gets service initialization. Configuration changes
 * are forwarded only in the main process.
 */
package com.miui.notification;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import app.notification.NotificationLifecycle;

import startup.ServiceInitializer;

import miui.notification.common.util.AppUtil;
import miui.notification.common.util.SystemUtils;
import miui.notification.management.ConfigurationChangedController;
import miui.notification.management.UIAppInitializer;

import miuix.autodensity.AutoDensityConfig;

public class NotificationCenterApp extends Application {
    /**
     * Called from onCreate below and from NotificationCenterProvider.onCreate; the two process
     * checks are independent, so a process that passes both gets both setups.
     */
    public static void initProcesses(Context context, Application application) {
        SystemUtils systemUtils = SystemUtils.INSTANCE;
        if (systemUtils.isMainProcess(context)) {
            UIAppInitializer.init(context);
            application.registerActivityLifecycleCallbacks(new NotificationLifecycle());
        }
        if (systemUtils.isServiceProcess(context)) {
            ServiceInitializer.init(context);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Registers the app with AppUtil before any content provider or onCreate runs;
        // AppUtil.getApp() in onCreate and in the provider depends on this.
        AppUtil.init(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (SystemUtils.INSTANCE.isMainProcess(getApplicationContext())) {
            ConfigurationChangedController.notifyConfigChanged(newConfig);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initProcesses(getApplicationContext(), AppUtil.getApp());
        AutoDensityConfig.init(this);
    }
}
