package miui.notification.common.util

import android.view.View

/** Takes the view out of sight and out of the layout. */
fun View.hide() {
    visibility = View.GONE
}
