package miui.notification.aggregation.model

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import miui.notification.aggregation.db.SbnDatabase
import miui.notification.aggregation.db.SbnEntity
import miui.notification.common.util.AppContext

/**
 * The aggregated list's data: the stored notifications of each category, and per app whether its
 * notifications are aggregated (state 0) or shown normally (state 1, left out of the list).
 */
class NotificationViewModel : ViewModel() {
    private val notifications = HashMap<String, LiveData<List<SbnEntity>>>()
    private val dismissState = MutableLiveData<Boolean>()
    private val packageStates =
        AppContext.getContext().getSharedPreferences(PREFS_PACKAGE_STATE, Context.MODE_PRIVATE)

    /** One LiveData a category, so that its observers can be removed again. */
    fun getNotifications(category: String): LiveData<List<SbnEntity>> =
        notifications.getOrPut(category) { SbnDatabase.getSbnDao().getNotifications(category) }

    /** Becomes true once a category has been cleared. */
    fun getDismissState(): LiveData<Boolean> = dismissState

    fun getPackageState(packageName: String): Int = packageStates.getInt(packageName, 0)

    fun setPackageState(packageName: String, state: Int) {
        packageStates.edit().putInt(packageName, state).apply()
    }

    fun removeSbn(sbnEntity: SbnEntity) {
        SbnDatabase.getSbnDao().delete(sbnEntity)
    }

    fun clearCategory(category: String) {
        SbnDatabase.getSbnDao().deleteByCategory(category)
        dismissState.value = true
    }

    fun changeCategory(sbnEntity: SbnEntity, category: String) {
        SbnDatabase.getSbnDao().updateCategory(sbnEntity.getKey(), category)
    }

    companion object {
        const val PREFS_PACKAGE_STATE = "aggregate_package_state"
        const val STATE_SHOW_NORMALLY = 1
    }
}
