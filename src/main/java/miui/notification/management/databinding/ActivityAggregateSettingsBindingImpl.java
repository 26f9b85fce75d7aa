/*
 * Concrete binding for activity_aggregate_settings, which has no variables, no observable fields
 * and no includes. Construction maps one view, the FrameLayout, marks the binding dirty and
 * requests a rebind. executeBindings only clears the dirty flag, so a rebind changes no views.
 */
package miui.notification.management.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityAggregateSettingsBindingImpl extends ActivityAggregateSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set, is set to 1 by invalidateAll in the constructor, and becomes 0
     * after executeBindings; any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityAggregateSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: index 0 is the root, found by its data-binding tag, since sViewsWithIds is
        // null and nothing is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityAggregateSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        // Clears the lookup tag after mapping; setRootTag stores this binding on the root so it
        // can be found from that view later.
        this.foldOrAggregateContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores nothing and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
