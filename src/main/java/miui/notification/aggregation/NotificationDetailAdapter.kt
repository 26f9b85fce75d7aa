/*
 * Shows the adapter's own mutable list of stored notifications as cards. The activity reads the
 * list through getDataList to find a swiped card's row and to check whether anything is left.
 * updateDataList swaps in new rows and animates only the changes, and clearData empties the list.
 * Each bind looks up the app's label and icon through PackageManager. Taps and long presses are
 * passed to the listeners the activity sets, along with the bound row.
 */
package miui.notification.aggregation

import android.content.pm.PackageManager
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.miui.notification.aggregate.R
import miui.notification.aggregation.db.SbnEntity

/**
 * The cards of the aggregated list: each shows a stored notification's app, time, title and text.
 */
class NotificationDetailAdapter(private val dataList: MutableList<SbnEntity>) :
    RecyclerView.Adapter<NotificationDetailAdapter.ViewHolder>() {
    /**
     * Null until setItemClickListener runs; a tap on a card then does nothing.
     */
    private var itemClickListener: ItemClickListener? = null
    /**
     * With no listener set, a long press returns false and is not consumed.
     */
    private var itemLongClickListener: ItemLongClickListener? = null

    /**
     * Finds the card's five views once per inflated item, so rebinding a recycled card skips the
     * lookups.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.item_notification_icon)
        val app: TextView = view.findViewById(R.id.item_notification_app)
        val time: TextView = view.findViewById(R.id.item_notification_time)
        val title: TextView = view.findViewById(R.id.item_notification_title)
        val content: TextView = view.findViewById(R.id.item_notification_content)
    }

    fun setItemClickListener(listener: ItemClickListener) {
        itemClickListener = listener
    }

    fun setItemLongClickListener(listener: ItemLongClickListener) {
        itemLongClickListener = listener
    }

    /**
     * Returns the backing list itself, not a copy, so a caller that keeps it sees later updates
     * and clears.
     */
    fun getDataList(): List<SbnEntity> = dataList

    /** Takes the new rows, with the changes animated against the old ones. */
    fun updateDataList(newList: List<SbnEntity>) {
        // The diff has to be computed before the swap, because its callbacks read dataList as the
        // old side; clearing first would make the old size zero.
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = dataList.size
            override fun getNewListSize() = newList.size
            // Rows match by key, so a notification posted again under its key counts as a changed
            // card, not a removal plus an insertion.
            override fun areItemsTheSame(oldPos: Int, newPos: Int) =
                dataList[oldPos].getKey() == newList[newPos].getKey()
            // Uses SbnEntity.equals over all columns; for example, the same key with a newer
            // postTime counts as changed and the card is rebound.
            override fun areContentsTheSame(oldPos: Int, newPos: Int) = dataList[oldPos] == newList[newPos]
        })
        dataList.clear()
        dataList.addAll(newList)
        // Dispatched after the swap, so cards rebound by the updates read the new rows.
        diff.dispatchUpdatesTo(this)
    }

    fun clearData() {
        // The count is taken before clearing; read afterwards it would be 0 and no rows would be
        // removed from view.
        val count = dataList.size
        dataList.clear()
        notifyItemRangeRemoved(0, count)
    }

    override fun getItemCount() = dataList.size

    /**
     * attachToRoot is false because RecyclerView attaches the card itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_notification_detail, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sbn = dataList[position]
        val view = holder.itemView
        val pm = view.context.packageManager
        try {
            val info = pm.getApplicationInfo(sbn.getPackageName(), 0)
            holder.app.text = pm.getApplicationLabel(info)
            holder.icon.setImageDrawable(pm.getApplicationIcon(info))
        } catch (e: PackageManager.NameNotFoundException) {
            holder.app.text = sbn.getPackageName()
            holder.icon.setImageDrawable(null)
        }
        // Relative to the current time and computed only at bind, so the text changes only when
        // the card is bound again.
        holder.time.text = DateUtils.getRelativeTimeSpanString(sbn.getPostTime())
        holder.title.text = sbn.getTitle()
        holder.content.text = sbn.getContent()
        // A card hidden when its menu closed shows again once bound.
        view.visibility = View.VISIBLE
        // The listener is read at tap time, so one set after binding still receives taps; the
        // lambda holds this bind's row.
        view.setOnClickListener { itemClickListener?.onItemClick(it, sbn) }
        view.setOnLongClickListener { itemLongClickListener?.onItemLongClick(it) ?: false }
    }
}
