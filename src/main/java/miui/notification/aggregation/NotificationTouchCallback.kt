/*
 * Lets cards in the activity's list be swiped left or right to remove their notification through
 * activity.removeSbn. Drag-to-reorder is off. The flags are read when a gesture starts, so an open
 * menu blocks swipes.
 */
package miui.notification.aggregation

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swiping a card sideways removes its notification; no card moves while a menu is open.
 */
class NotificationTouchCallback(private val activity: NotificationListActivity) : ItemTouchHelper.Callback() {
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Zero flags allow neither dragging nor swiping.
        if (activity.mShowMenuView != null) return 0
        return makeMovementFlags(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // bindingAdapterPosition can be NO_POSITION (-1); getOrNull turns that, or any stale
        // index, into a no-op.
        activity.mAdapter.getDataList().getOrNull(viewHolder.bindingAdapterPosition)?.let {
            activity.removeSbn(it)
        }
    }
}
