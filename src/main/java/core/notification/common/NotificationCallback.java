package core.notification.common;

import android.service.notification.NotificationListenerService;
import android.service.notification.NotificationListenerService.RankingMap;
import android.service.notification.StatusBarNotification;

import miui.notification.common.INotificationListener;

/**
 * What NotificationListener hands each event to, one at a time on its work thread. Each event
 * goes on to the matching INotificationListener method, which an implementation overrides.
 */
public interface NotificationCallback extends INotificationListener {

    default void onConnected(NotificationListenerService service) {
        onListenerConnected(service);
    }

    default void onDisconnected() {
        onListenerDisconnected();
    }

    default void onEnqueued(StatusBarNotification sbn) {
        onNotificationEnqueued(sbn);
    }

    default void onPosted(StatusBarNotification sbn, RankingMap rankingMap) {
        onNotificationPosted(sbn, rankingMap);
    }

    default void onRemoved(StatusBarNotification sbn, RankingMap rankingMap, int reason) {
        onNotificationRemoved(sbn, rankingMap, reason);
    }
}
