package usage

import android.content.Context
import miui.notification.service.statistics.db.NotificationUsageDB
import miui.notification.service.statistics.db.NotificationUsageInfo

/**
 * Counts one sent notification of a package in notification_usage: the first one makes the
 * package's row, each later one raises sentCount and moves latestSentTime to now. The averages
 * are left to UsageRefresher, which the provider runs right after.
 */
object UsageInfoUpdater {

    fun update(pkgName: String, context: Context) {
        val dao = NotificationUsageDB.getInstance(context).getUsageDao()
        val now = System.currentTimeMillis()
        val info = dao.queryNotificationInfo(pkgName)
        if (info == null) {
            dao.insertInfo(NotificationUsageInfo(pkgName, now, 1))
        } else {
            info.sentCount = info.sentCount + 1
            info.latestSentTime = now
            dao.updateUsageInfo(info)
        }
    }
}
