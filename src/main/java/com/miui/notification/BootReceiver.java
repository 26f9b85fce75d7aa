/*
 * Handles any broadcast it receives without checking the action, though its log names boot
 * completion: it logs, runs the service initialization, then lets SystemUtils kill the remote
 * process if it decides to.
 */
package com.miui.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import startup.ServiceInitializer;

import miui.notification.common.util.Logger;
import miui.notification.common.util.SystemUtils;

public class BootReceiver extends BroadcastReceiver {

    public static final String TAG = BootReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.log(TAG, "onReceive ACTION_BOOT_COMPLETED");
        ServiceInitializer.init(context);
        SystemUtils.INSTANCE.killRemoteProcessIfNeed(context);
    }
}
