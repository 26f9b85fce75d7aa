package miui.notification.aggregation

import android.view.View

/** The menu shows as its fade-in starts. */
class MenuFadeInStart(private val activity: NotificationListActivity) : Runnable {
    override fun run() {
        activity.mSettingMenu.root.visibility = View.VISIBLE
    }
}

/** The menu's items take taps once it has faded in. */
class MenuFadeInEnd(private val activity: NotificationListActivity) : Runnable {
    override fun run() {
        activity.mSettingMenu.menuItemState.isEnabled = true
        activity.mSettingMenu.menuItemFeedback.isEnabled = true
    }
}

/** The menu's items take no more taps while it fades out. */
class MenuFadeOutStart(private val activity: NotificationListActivity) : Runnable {
    override fun run() {
        activity.mSettingMenu.menuItemState.isEnabled = false
        activity.mSettingMenu.menuItemFeedback.isEnabled = false
    }
}

/** The faded menu leaves the layout. */
class MenuFadeOutEnd(private val activity: NotificationListActivity) : Runnable {
    override fun run() {
        activity.mSettingMenu.root.visibility = View.GONE
    }
}

/** The clear-all button comes back as the menu closes, if there is anything to clear. */
class DismissFadeInStart(private val activity: NotificationListActivity) : Runnable {
    override fun run() {
        activity.mDismissView.setAnimating(true)
        if (activity.mAdapter.getDataList().isNotEmpty()) {
            activity.mDismissView.visibility = View.VISIBLE
        }
    }
}

class DismissFadeInEnd(private val activity: NotificationListActivity) : Runnable {
    override fun run() {
        activity.mDismissView.setAnimating(false)
        activity.updateDismissViewState()
    }
}

class DismissFadeOutStart(private val activity: NotificationListActivity) : Runnable {
    override fun run() {
        activity.mDismissView.setAnimating(true)
    }
}

/** The clear-all button leaves the layout while a menu is open. */
class DismissFadeOutEnd(private val activity: NotificationListActivity) : Runnable {
    override fun run() {
        activity.mDismissView.setAnimating(false)
        activity.mDismissView.visibility = View.GONE
    }
}
