package miui.notification.aggregation

import android.content.Intent
import android.view.View
import miui.notification.aggregation.db.SbnEntity
import miui.notification.aggregation.ui.activity.AggregateSettingActivity

/** A tap on a card opens the notification's app. */
class ItemClickListener(private val activity: NotificationListActivity) {
    fun onItemClick(view: View, sbnEntity: SbnEntity) {
        activity.packageManager.getLaunchIntentForPackage(sbnEntity.getPackageName())?.let {
            activity.startActivity(it)
        }
    }
}

/** A long press on a card opens its menu. */
class ItemLongClickListener(private val activity: NotificationListActivity) {
    fun onItemLongClick(view: View): Boolean {
        activity.showMenu(view)
        return true
    }
}

class BackClickListener(private val activity: NotificationListActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.onBackPressed()
    }
}

/** Opens the aggregation setting page. */
class ManagerClickListener(private val activity: NotificationListActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.startActivity(Intent(activity, AggregateSettingActivity::class.java))
    }
}

/** Keeps a long press on the manager button from doing more than a press. */
object ManagerLongClickListener : View.OnLongClickListener {
    override fun onLongClick(v: View) = true
}

/** A tap beside an open menu closes it. */
class CoverClickListener(private val activity: NotificationListActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.hideMenu()
    }
}

/** Clear-all: removes every notification of the shown category. */
class DismissClickListener(private val activity: NotificationListActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.mViewModel.clearCategory(activity.mCategory)
    }
}
