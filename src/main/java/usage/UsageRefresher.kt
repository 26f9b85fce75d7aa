package usage

import android.content.Context
import miui.notification.common.constants.ProviderContants.TableNotificationUsage
import miui.notification.service.statistics.db.NotificationUsageDB

/**
 * Recomputes avgSentDaily and avgSentWeekly of every row of notification_usage: sentCount over
 * the days (weeks) since the statistics began, a begun day (week) counting as a whole one, so
 * that an app that stops sending falls back to the weekly figure and then to "not sent recently".
 * The statistics begin at the first refresh; that time is kept in the preferences file below.
 */
object UsageRefresher {

    private const val PREFERENCE_NAME = "notification_usage"
    private const val KEY_START_TIME = "statistics_start_time"
    private const val ONE_DAY = 86400000L
    private const val ONE_WEEK = 7 * ONE_DAY

    @JvmStatic
    fun refresh(context: Context) {
        val now = System.currentTimeMillis()
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        var start = prefs.getLong(KEY_START_TIME, 0L)
        // A start in the future (the clock was set back) begins the statistics again.
        if (start <= 0L || start > now) {
            start = now
            prefs.edit().putLong(KEY_START_TIME, start).apply()
        }
        val days = (now - start) / ONE_DAY + 1
        val weeks = (now - start) / ONE_WEEK + 1

        val db = NotificationUsageDB.getInstance(context)
        val pkgNames = ArrayList<String>()
        db.openHelper.readableDatabase.query("select " + TableNotificationUsage.COLUMN_PKG_NAME
                + " from " + TableNotificationUsage.TABLE_NAME).use { cursor ->
            while (cursor.moveToNext()) {
                pkgNames.add(cursor.getString(0))
            }
        }
        val dao = db.getUsageDao()
        for (pkgName in pkgNames) {
            val info = dao.queryNotificationInfo(pkgName) ?: continue
            val daily = (info.sentCount / days).toInt()
            val weekly = (info.sentCount / weeks).toInt()
            if (daily != info.avgSentDaily || weekly != info.avgSentWeekly) {
                info.avgSentDaily = daily
                info.avgSentWeekly = weekly
                dao.updateUsageInfo(info)
            }
        }
    }
}
