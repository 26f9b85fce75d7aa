/*
 * Notification-listener callbacks where every method has a default, so implementers override only
 * what they need. The richer overloads forward to simpler ones and drop the extra arguments.
 * Removal with a reason goes to the ranking-map overload, then to the single-argument one.
 */
package miui.notification.common;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

public interface INotificationListener {
    default void onListenerConnected() {}

    default void onListenerDisconnected() {}

    default void onNotificationPosted(StatusBarNotification notification) {}

    default void onNotificationRemoved(StatusBarNotification notification) {}

    default void onNotificationEnqueued(StatusBarNotification notification) {}

    /**
     * Drops the service reference, so overriding only the no-argument form still sees connections.
     */
    default void onListenerConnected(NotificationListenerService service) {
        onListenerConnected();
    }

    default void onNotificationPosted(
            StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap) {
        onNotificationPosted(sbn);
    }

    default void onNotificationRemoved(
            StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap) {
        onNotificationRemoved(sbn);
    }

    /**
     * The reason is dropped here, and then the ranking map in the next overload, so an implementer
     * overriding only the single-argument form still gets every removal.
     */
    default void onNotificationRemoved(
            StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap, int reason) {
        onNotificationRemoved(sbn, rankingMap);
    }
}
