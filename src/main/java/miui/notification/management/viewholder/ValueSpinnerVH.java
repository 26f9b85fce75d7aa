/*
 * Binds a ValuePreferenceItem into the spinner row's generated binding and reports root taps as
 * ClickEvents carrying type code 9, the position and the item. Unlike the plain preference row, it
 * also hands its root view to a view-loaded listener as soon as that listener is set.
 */
package miui.notification.management.viewholder;

import androidx.databinding.ViewDataBinding;

import miui.notification.management.ItemViewEvent;
import miui.notification.management.ListItemAdapter;
import miui.notification.management.databinding.LayoutValueSpinnerBindingImpl;
import miui.notification.management.model.BaseItem;
import miui.notification.management.model.ValuePreferenceItem;

public class ValueSpinnerVH extends BaseVH {

    private static final String TAG = "ValueSpinnerVH";
    private LayoutValueSpinnerBindingImpl mPreferenceItemBinding;

    public ValueSpinnerVH(ViewDataBinding binding) {
        super(binding);
        // The binding must be the generated Impl class for the spinner layout; any other binding
        // makes this cast throw ClassCastException.
        mPreferenceItemBinding = (LayoutValueSpinnerBindingImpl) binding;
    }

    @Override
    public int getType() {
        return 9;
    }

    @Override
    public void setData(BaseItem data, int pageType, int headerCount, int position, ListItemAdapter.OnItemEventListener eventListener) {
        super.setData(data, pageType, headerCount, position, eventListener);
        // Other item types leave the binding and the click handling as they were.
        if (data instanceof ValuePreferenceItem) {
            ValuePreferenceItem prefData = (ValuePreferenceItem) data;
            mPreferenceItemBinding.setPreference(prefData);

            // Replaced on every bind, so the captured position and data are those of the item
            // bound last.
            mPreferenceItemBinding.getRoot().setOnClickListener(v -> eventListener.onViewEvent(new ItemViewEvent.ClickEvent(mPreferenceItemBinding.getRoot(), getType(), position, data)));
        }
    }

    @Override
    public ViewDataBinding getDataBinding() {
        return mPreferenceItemBinding;
    }

    @Override
    public void setViewLoadedListener(ListItemAdapter.OnViewLoadedListener viewLoadedListener) {
        viewLoadedListener.onViewLoaded(mPreferenceItemBinding.getRoot());
    }
}
