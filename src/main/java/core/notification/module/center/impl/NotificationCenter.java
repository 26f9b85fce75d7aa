package core.notification.module.center.impl;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.service.notification.NotificationListenerService.RankingMap;
import android.service.notification.StatusBarNotification;

import core.notification.common.NotificationCallback;
import core.notification.common.util.LogUtil;

import miui.notification.common.constants.ProviderContants;
import miui.notification.common.constants.ProviderContants.TableNotificationUsage;

/**
 * The notification service's own callback: a posted notification is counted for its app in the
 * usage statistics (the provider's updateNotificationUsageInfo). A removed one changes nothing
 * there, since the figures count what was sent. After release, events are ignored.
 */
public class NotificationCenter implements NotificationCallback {
    private static final String TAG = "NotificationCenter";

    private final Context mContext;
    private volatile boolean mReleased;

    public NotificationCenter(Context context) {
        mContext = context;
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn, RankingMap rankingMap) {
        if (mReleased) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putString(TableNotificationUsage.ARG_PACKAGE_NAME, sbn.getPackageName());
        mContext.getContentResolver().call(Uri.parse(ProviderContants.URI_NOTIFICATION_CENTER),
                TableNotificationUsage.METHOD_UPDATE_NOTIFICATION_USAGE_INFO, null, extras);
    }

    public void release() {
        LogUtil.i(TAG, "release");
        mReleased = true;
    }
}
