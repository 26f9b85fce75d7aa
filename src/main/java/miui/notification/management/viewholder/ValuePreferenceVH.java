/*
 * Binds a ValuePreferenceItem into the row's data binding. A tap on the row root becomes a
 * ClickEvent carrying type code 1, the row position and the item, passed to the adapter's event
 * listener. Other item types get nothing from this class beyond the base binding.
 */
package miui.notification.management.viewholder;

import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import miui.notification.management.ItemViewEvent;
import miui.notification.management.ListItemAdapter;
import miui.notification.management.databinding.LayoutValuePreferenceBinding;
import miui.notification.management.model.BaseItem;
import miui.notification.management.model.ValuePreferenceItem;

public class ValuePreferenceVH extends BaseVH {
    private static final String TAG = "ValuePreferenceVH";

    private LayoutValuePreferenceBinding mPreferenceItemBinding;

    public ValuePreferenceVH(ViewDataBinding binding) {
        super(binding);
        mPreferenceItemBinding = (LayoutValuePreferenceBinding) binding;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public void setData(BaseItem data, int pageType, int headerCount, int position, ListItemAdapter.OnItemEventListener eventListener) {
        super.setData(data, pageType, headerCount, position, eventListener);
        // Only ValuePreferenceItem data updates the binding and sets a click listener.
        if (data instanceof ValuePreferenceItem) {
            ValuePreferenceItem prefData = (ValuePreferenceItem) data;
            mPreferenceItemBinding.setPreference(prefData);

            // The listener is replaced on every bind, so the captured position and data are those
            // of the item bound last.
            mPreferenceItemBinding.getRoot().setOnClickListener(v -> {
                Log.d(TAG, "ValuePreferenceVH onClick");
                // The event names the row root as its view, whichever child was touched.
                eventListener.onViewEvent(new ItemViewEvent.ClickEvent(mPreferenceItemBinding.getRoot(), getType(), position, data));
            });
        }
    }

    @Override
    public ViewDataBinding getDataBinding() {
        return mPreferenceItemBinding;
    }
}
