/*
 * Placeholder row for view type 0 that binds its empty layout and shows no item data.
 */
package miui.notification.management.viewholder;

import androidx.databinding.ViewDataBinding;

import miui.notification.management.ListItemAdapter;
import miui.notification.management.databinding.LayoutEmptyBinding;
import miui.notification.management.model.BaseItem;

public class EmptyVH extends BaseVH {
    private LayoutEmptyBinding mEmptyBinding;

    public EmptyVH(ViewDataBinding dataBinding) {
        super(dataBinding);
        mEmptyBinding = (LayoutEmptyBinding) dataBinding;
    }

    @Override
    public ViewDataBinding getDataBinding() {
        return mEmptyBinding;
    }

    @Override
    public int getType() {
        return 0;
    }

    /**
     * Does not call super.setData, so, unlike the other holders, this row never gets its
     * background set.
     */
    @Override
    public void setData(BaseItem item, int pageMode, int displayType, int position, ListItemAdapter.OnItemEventListener onItemEventListener) {

    }
}
