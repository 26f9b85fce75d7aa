package miui.notification.aggregation.data

import miui.notification.aggregation.db.SbnEntity
import miui.notification.common.util.NotificationLog

/**
 * Logs what the aggregated entry of a category stands for after the user acts on the list: the
 * notification now shown first and how many remain.
 */
object NotificationActionTracker {
    private const val TAG = "AggregateActionTracker"

    @JvmStatic
    fun onItemRemoved(first: SbnEntity, count: Int) {
        NotificationLog.info(TAG, "${first.getCategory()}: first = ${first.getKey()}, remaining = $count")
    }

    @JvmStatic
    fun onCategoryEmpty(category: String) {
        NotificationLog.info(TAG, "$category: empty")
    }
}
