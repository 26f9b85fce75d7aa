/*
 * Holds a category heading row, marked as an accessibility heading. It writes the
 * CategoryTitleItem's title into the android.R.id.title view after the base background step.
 */
package miui.notification.management.viewholder;

import android.view.View;
import android.widget.TextView;

import miui.notification.management.ListItemAdapter;
import miui.notification.management.model.BaseItem;
import miui.notification.management.model.CategoryTitleItem;

public class CategoryTitleVH extends BaseVH {
    protected TextView mTitle;

    public CategoryTitleVH(View itemView) {
        super(itemView);
        itemView.setAccessibilityHeading(true);
        mTitle = itemView.findViewById(android.R.id.title);
    }

    @Override
    public int getType() {
        // Same value as the type under which createVH builds this holder.
        return 3;
    }

    @Override
    public void setData(BaseItem item, int pageMode, int displayType, int position, ListItemAdapter.OnItemEventListener onItemEventListener) {
        super.setData(item, pageMode, displayType, position, onItemEventListener);
        // Other item classes leave the previous title in place.
        if (!(item instanceof CategoryTitleItem)) return;
        mTitle.setText(((CategoryTitleItem) item).getTitle());
    }
}
