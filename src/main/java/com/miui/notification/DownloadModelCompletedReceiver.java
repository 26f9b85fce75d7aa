/*
 * When the expected model download broadcast arrives and its boolean extra reports the model
 * loaded, switches the AI notification setting on by passing 1, provided an account is logged in.
 */
package com.miui.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import miui.notification.common.util.SystemUtils;

public class DownloadModelCompletedReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    Log.d("DownloadModelCompletedReceiver", "onReceive: " + intent);
    if (intent.getAction().equals("com.xiaomi.aicr.download.ACTION.llmtask")) {
      // A missing extra counts as not loaded.
      boolean modelLoaded = intent.getBooleanExtra("model_name", false);
      if (modelLoaded) {
        SystemUtils systemUtils = SystemUtils.INSTANCE;
        if (systemUtils.isMiAccountLogin(context)) {
          systemUtils.updateAiNotificationSetting(context, 1);
        }
      }
    }
  }
}
