/*
 * Forwards per-package notification channel reads and writes to the system notification service,
 * using its binder interface fetched through ServiceManager.
 */
package miui.notification.management.manager

import android.app.INotificationManager
import android.app.NotificationChannel
import android.os.ServiceManager

object NotificationManagerServiceCompat {

    /**
     * Looked up once, on first use of the object, and shared by both methods; being a var, it can
     * be replaced.
     */
    var sINM: INotificationManager =
        INotificationManager.Stub.asInterface(ServiceManager.getService("notification"))

    fun getNotificationChannelForPackage(
        pkg: String?, uid: Int, channelId: String?, conversationId: String?,
        includeDeleted: Boolean
    ): NotificationChannel? {
        // A straight pass-through to the binder; the result is nullable, so callers must handle a
        // missing channel.
        return sINM.getNotificationChannelForPackage(
            pkg,
            uid,
            channelId,
            conversationId,
            includeDeleted
        )
    }

    fun updateNotificationChannelForPackage(
        pkg: String?, uid: Int, channel: NotificationChannel?
    ) {
        // Sends the whole channel object back for the given package and uid.
        return sINM.updateNotificationChannelForPackage(pkg, uid, channel)
    }
}
