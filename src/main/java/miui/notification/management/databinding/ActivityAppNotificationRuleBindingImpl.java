/*
 * Concrete binding for activity_app_notification_rule, which has no variables and no observable
 * fields. Construction maps four views into slots, passes them to the base class in slot order,
 * marks the binding dirty and requests a rebind. executeBindings only clears the dirty flag, so a
 * rebind changes no views.
 */
package miui.notification.management.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import miui.notification.management.R;

public class ActivityAppNotificationRuleBindingImpl extends ActivityAppNotificationRuleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by tag: the two hint images and the fragment
        // container take slots 1 to 3, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_hint_pic, 1);
        sViewsWithIds.put(R.id.iv_hint_pic2, 2);
        sViewsWithIds.put(R.id.rule_fragment_container, 3);
    }

    /**
     * Starts with all bits set, is set to 1 by invalidateAll in the constructor, and becomes 0
     * after executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityAppNotificationRuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, the root plus the three views mapped by id; the casts below depend on that
        // slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAppNotificationRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[3]
            );
        // Only the root holds a data-binding tag to clear, because the other three views were
        // found by id.
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
