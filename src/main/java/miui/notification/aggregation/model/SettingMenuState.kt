package miui.notification.aggregation.model

import android.view.View
import miui.notification.aggregation.MenuSelectListener
import miui.notification.aggregation.db.SbnEntity

/**
 * What the long-press menu shows for one notification: its app, the app's aggregation state, and
 * where a choice goes.
 */
class SettingMenuState(private val sbnEntity: SbnEntity, private val packageState: Int) {
    private var action: MenuSelectListener? = null

    fun getSbnEntity() = sbnEntity

    fun getPackageState() = packageState

    fun setAction(action: MenuSelectListener) {
        this.action = action
    }

    /** Hands the chosen menu item (by view id) on to the action. */
    fun onItemClick(view: View) {
        action?.onSelect(sbnEntity, view.id)
    }
}
