package miui.notification.aggregation.ui.anim

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Sets the list apart while a card's menu is open: the card is lifted and the others dimmed, and
 * back again when the menu closes.
 */
class MenuTransitionHelper private constructor() {
    fun onMenuShow(recyclerView: RecyclerView, view: View) {
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            if (child !== view) child.animate().alpha(DIMMED_ALPHA).setDuration(DURATION).start()
        }
        view.animate().scaleX(LIFTED_SCALE).scaleY(LIFTED_SCALE).setDuration(DURATION).start()
    }

    fun onMenuHide(recyclerView: RecyclerView, view: View) {
        for (i in 0 until recyclerView.childCount) {
            recyclerView.getChildAt(i).animate().alpha(1F).scaleX(1F).scaleY(1F).setDuration(DURATION).start()
        }
    }

    companion object {
        private const val DURATION = 150L
        private const val DIMMED_ALPHA = 0.3F
        private const val LIFTED_SCALE = 1.05F
        private val instance = MenuTransitionHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
