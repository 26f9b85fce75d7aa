package core.notification.module;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;

import miui.notification.common.constants.ProviderContants;
import miui.notification.common.constants.ProviderContants.TableNotificationUsage;

/**
 * Registered with the notification service while it runs: when an app is removed, it drops the
 * app's row from the usage statistics through the provider's clearPkgUsageInfoWhenRemoved.
 */
public class NotificationHelper extends BroadcastReceiver {

    public static void register(Context context, NotificationHelper helper) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_FULLY_REMOVED);
        filter.addDataScheme("package");
        context.registerReceiver(helper, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void unregister(Context context, NotificationHelper helper) {
        context.unregisterReceiver(helper);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        if (data == null) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putString(TableNotificationUsage.ARG_PACKAGE_NAME, data.getSchemeSpecificPart());
        PendingResult result = goAsync();
        // The provider shares this process, so its call runs on the calling thread, and its
        // database refuses the main one.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            try {
                context.getContentResolver().call(Uri.parse(ProviderContants.URI_NOTIFICATION_CENTER),
                        TableNotificationUsage.METHOD_CLEAR_USAGE_INFO_WHEN_REMOVED, null, extras);
            } finally {
                result.finish();
            }
        });
    }
}
