/*
 * Switches a group of views in or out of TalkBack at once, either marking them important or hiding
 * them together with their children.
 */
package miui.notification.management.util

import android.view.View

object AccessibilityUtil {
    /**
     * 设置控件的无障碍可点击性
     *
     * @param isOpen 是否可点击
     * @param views 要设置的控件 View
     */
    @JvmStatic
    fun setViewTalkBackActive(isOpen: Boolean, vararg views: View?) {
        if (views.isEmpty()) return

        // NO_HIDE_DESCENDANTS drops the view's children from the accessibility tree as well.
        val state = if (isOpen) {
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        } else {
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        }

        for (view in views) {
            // Null entries in the vararg are skipped.
            view?.importantForAccessibility = state
        }
    }
}
