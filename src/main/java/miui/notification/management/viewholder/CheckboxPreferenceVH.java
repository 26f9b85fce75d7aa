/*
 * Binds a CheckboxPreferenceItem to the checkbox preference layout. Switch changes go to the item
 * event listener as CheckedChangeEvent, with type 2 and the bound position.
 */
package miui.notification.management.viewholder;

import android.view.accessibility.AccessibilityEvent;

import androidx.databinding.ViewDataBinding;

import miui.notification.management.ItemViewEvent;
import miui.notification.management.ListItemAdapter;
import miui.notification.management.databinding.LayoutCheckboxPreferenceBinding;
import miui.notification.management.model.BaseItem;
import miui.notification.management.model.CheckboxPreferenceItem;

public class CheckboxPreferenceVH extends BaseVH {

    private LayoutCheckboxPreferenceBinding mPreferenceBinding;

    public CheckboxPreferenceVH(ViewDataBinding dataBinding) {
        super(dataBinding);
        mPreferenceBinding = (LayoutCheckboxPreferenceBinding) dataBinding;
    }

    @Override
    public ViewDataBinding getDataBinding() {
        return mPreferenceBinding;
    }

    @Override
    public int getType() {
        // Matches case 2 in BaseVH.createVH.
        return 2;
    }

    @Override
    public void setData(BaseItem item, int pageMode, int displayType, int position,
                        ListItemAdapter.OnItemEventListener onItemEventListener) {
        super.setData(item, pageMode, displayType, position, onItemEventListener);
        if (item instanceof CheckboxPreferenceItem) {
            CheckboxPreferenceItem preferenceItem = (CheckboxPreferenceItem) item;
            mPreferenceBinding.setPreference(preferenceItem);
            // A fresh listener replaces the previous one on each bind, capturing the current item
            // and position; items of another class leave the old listener attached.
            mPreferenceBinding.checkedBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Sends an accessibility-focused event from the switch before the change is
                // forwarded.
                mPreferenceBinding.checkedBtn.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                onItemEventListener.onViewEvent(new ItemViewEvent.CheckedChangeEvent(mPreferenceBinding.checkedBtn,
                        item, getType(), position, isChecked));
            });
        }
    }
}
