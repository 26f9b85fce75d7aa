/*
 * Fills the menu's views from a SettingMenuState. setMenuState stores the state, sets a dirty bit
 * and requests a rebind, and executeBindings, which the data-binding framework runs later, clears
 * the flags and writes the app name, the state label and the click listeners. mDirtyFlags starts
 * with all bits set, so the first pass runs, and every read or write of it happens under the
 * binding's own lock.
 */
package com.miui.notification.aggregate.databinding;

import android.content.pm.PackageManager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miui.notification.aggregate.BR;
import com.miui.notification.aggregate.R;

import miui.notification.aggregation.model.NotificationViewModel;
import miui.notification.aggregation.model.SettingMenuState;

/**
 * Shows the menu state's app name and state label, and hands the items' clicks to the state.
 */
public class NotificationSettingMenuBindingImpl extends NotificationSettingMenuBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to a slot in the bindings array. Slot 0 is the root, so mapBindings is
        // asked for 4 slots.
        sViewsWithIds.put(R.id.menu_app_name, 1);
        sViewsWithIds.put(R.id.menu_item_state, 2);
        sViewsWithIds.put(R.id.menu_item_feedback, 3);
    }

    private long mDirtyFlags = -1L;

    public NotificationSettingMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NotificationSettingMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3 and 2 give the app name, feedback and state views, in the order the
        // superclass constructor takes them.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // Once the binding exists, the root no longer needs its layout tag; setRootTag then stores
        // this binding on the root so it can be found from the view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // menuState is the only known variable; false tells the caller that any other id was not
        // set.
        if (BR.menuState == variableId) {
            setMenuState((SettingMenuState) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setMenuState(@Nullable SettingMenuState menuState) {
        this.mMenuState = menuState;
        // 0x1 is the menuState bit; OR keeps any other pending bits.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.menuState);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the state is read, so a setMenuState during this pass
            // marks the binding dirty again and is not lost.
            mDirtyFlags = 0;
        }
        final SettingMenuState state = mMenuState;
        // A null state leaves the views as they were last bound.
        if (state == null) {
            return;
        }
        final String packageName = state.getSbnEntity().getPackageName();
        final PackageManager pm = getRoot().getContext().getPackageManager();
        CharSequence appName = packageName;
        try {
            appName = pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0));
        } catch (PackageManager.NameNotFoundException e) {
            // An app no longer installed is named by its package.
        }
        menuAppName.setText(appName);
        // Only STATE_SHOW_NORMALLY shows the "on" label; every other package state shows "off".
        menuItemState.setText(state.getPackageState() == NotificationViewModel.STATE_SHOW_NORMALLY
                ? R.string.menu_aggregate_on : R.string.menu_aggregate_off);
        // Both items go to the state's onItemClick, which receives the clicked View.
        menuItemState.setOnClickListener(state::onItemClick);
        menuItemFeedback.setOnClickListener(state::onItemClick);
    }
}
