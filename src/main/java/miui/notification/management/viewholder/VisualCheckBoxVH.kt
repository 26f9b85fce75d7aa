/*
 * View holder for rows of type 7, the code VisualCheckboxItem reports.
 */
package miui.notification.management.viewholder

import android.view.View

import miui.notification.management.ListItemAdapter
import miui.notification.management.model.BaseItem

class VisualCheckBoxVH(mItemView: View) : BaseVH(mItemView) {
    override fun getType(): Int {
        return 7
    }

    override fun setData(item: BaseItem, pageType: Int, listType: Int, pos: Int,
                         eventListener: ListItemAdapter.OnItemEventListener
    ) {
        // Binding is done entirely by BaseVH; this holder adds nothing beyond it.
        super.setData(item, pageType, listType, pos, eventListener)

    }
}
