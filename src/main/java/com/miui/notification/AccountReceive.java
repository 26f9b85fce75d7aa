/*
 * Reacts to an account update broadcast: when its update type extra is 1 and the AI notification
 * setting is currently on, turns it off by passing 0.
 */
package com.miui.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import miui.notification.common.util.SystemUtils;

public class AccountReceive extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        int type = intent.getIntExtra("extra_update_type", 0);
        if (type == 1) {
            SystemUtils systemUtils = SystemUtils.INSTANCE;
            if (systemUtils.isAiNotificationSettingOn(context)) {
                systemUtils.updateAiNotificationSetting(context, 0);
            }
        }
    }
}
