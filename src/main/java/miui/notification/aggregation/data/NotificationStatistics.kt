/*
 * Each function sends one named event with a map of fields through
 * OneTrackWrapper.trackNotificationCenterEvent. Event names and map keys are fixed strings that
 * whatever reads the events relies on.
 */
package miui.notification.aggregation.data

import miui.notification.aggregation.db.SbnEntity
import miui.notification.common.event.OneTrackWrapper

/**
 * The aggregated list's usage events, sent through the app's tracker.
 */
object NotificationStatistics {
    @JvmStatic
    fun reportPageShow(category: String) {
        OneTrackWrapper.trackNotificationCenterEvent("aggregate_page_show", mapOf("category" to category))
    }

    @JvmStatic
    fun reportPageDuration(category: String, duration: Long, count: Int) {
        // Duration and count are passed through unchanged, so their units are whatever the caller
        // measured.
        OneTrackWrapper.trackNotificationCenterEvent(
            "aggregate_page_duration",
            mapOf("category" to category, "duration" to duration, "count" to count)
        )
    }

    @JvmStatic
    fun reportMenuShow(sbnEntity: SbnEntity) {
        OneTrackWrapper.trackNotificationCenterEvent(
            "aggregate_menu_show",
            mapOf("category" to sbnEntity.getCategory(), "package" to sbnEntity.getPackageName())
        )
    }

    /**
     * CategoryConfirmListener calls this before the store is updated, and the update does not
     * change the entity, so "from" is the category the row had.
     */
    @JvmStatic
    fun reportCategoryFeedback(sbnEntity: SbnEntity, newCategory: String) {
        OneTrackWrapper.trackNotificationCenterEvent(
            "aggregate_category_feedback",
            mapOf("package" to sbnEntity.getPackageName(), "from" to sbnEntity.getCategory(), "to" to newCategory)
        )
    }
}
