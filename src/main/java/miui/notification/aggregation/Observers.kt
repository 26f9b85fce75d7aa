package miui.notification.aggregation

import androidx.lifecycle.Observer
import miui.notification.aggregation.db.SbnEntity

/** Shows the category's rows each time the store changes. */
class DataObserver(private val activity: NotificationListActivity) : Observer<List<SbnEntity>> {
    override fun onChanged(value: List<SbnEntity>) {
        activity.updateData(value)
        activity.updateDismissViewState()
    }
}

/** Leaves the page once its category has been cleared. */
class DismissStateObserver(private val activity: NotificationListActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            activity.finish()
        }
    }
}
