package miui.notification.aggregation.ui.anim

import androidx.recyclerview.widget.DefaultItemAnimator

/** The aggregated list's item animations: fades for added, removed and changed cards. */
class NotificationItemAnimator : DefaultItemAnimator()
