package miui.notification.aggregation

import com.miui.notification.aggregate.R
import miui.notification.aggregation.db.SbnEntity
import miui.notification.aggregation.model.NotificationViewModel

/**
 * Carries out the item chosen in a card's menu: switch the app between aggregated and shown
 * normally, or report a wrong category.
 */
class MenuSelectListener(private val activity: NotificationListActivity, private val curState: Int) {
    fun onSelect(sbnEntity: SbnEntity, itemId: Int) {
        activity.hideMenu()
        when (itemId) {
            R.id.menu_item_state -> {
                val newState = if (curState == NotificationViewModel.STATE_SHOW_NORMALLY) 0
                else NotificationViewModel.STATE_SHOW_NORMALLY
                activity.mViewModel.setPackageState(sbnEntity.getPackageName(), newState)
                activity.updateData(activity.mViewModel.getNotifications(activity.mCategory).value)
                activity.updateDismissViewState()
            }
            R.id.menu_item_feedback -> activity.showFeedbackTipDialog(sbnEntity)
        }
    }
}
