package core.notification.module.center.impl;

import android.app.Notification;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.service.notification.NotificationListenerService.RankingMap;
import android.service.notification.StatusBarNotification;

import core.notification.common.NotificationCallback;
import core.notification.common.util.LogUtil;

import miui.notification.common.constants.ProviderContants;
import miui.notification.common.constants.ProviderContants.TableNotificationUsage;
import miui.notification.aggregation.db.SbnDatabase;
import miui.notification.aggregation.db.SbnEntity;

/**
 * The notification service's own callback. A posted notification is counted for its app in the
 * usage statistics (the provider's updateNotificationUsageInfo) and stored in the aggregated list
 * under its key, in the category the list opens on. A removed one leaves that list, and changes
 * nothing in the statistics, which count what was sent. After release, events are ignored.
 */
public class NotificationCenter implements NotificationCallback {
    private static final String TAG = "NotificationCenter";
    /** The category that the aggregated list opens on. */
    private static final String DEFAULT_CATEGORY = "CONTENT";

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
        Bundle notificationExtras = sbn.getNotification().extras;
        SbnDatabase.Companion.getSbnDao().insert(new SbnEntity(sbn.getKey(), sbn.getPackageName(),
                DEFAULT_CATEGORY, text(notificationExtras, Notification.EXTRA_TITLE),
                text(notificationExtras, Notification.EXTRA_TEXT), sbn.getPostTime()));
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn, RankingMap rankingMap, int reason) {
        if (mReleased) {
            return;
        }
        // Rows are deleted by key, the only column the delete matches.
        SbnDatabase.Companion.getSbnDao().delete(new SbnEntity(sbn.getKey(), sbn.getPackageName(),
                null, null, null, sbn.getPostTime()));
    }

    private static String text(Bundle extras, String key) {
        CharSequence value = extras.getCharSequence(key);
        return value == null ? null : value.toString();
    }

    public void release() {
        LogUtil.i(TAG, "release");
        mReleased = true;
    }
}
