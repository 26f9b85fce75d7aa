/*
 * Wires a single click listener to all six tappable views of the top card. setClickListener stores
 * the listener, sets dirty bit 0x4, notifies observers and requests a rebind. executeBindings then
 * attaches that one listener to the three buttons and the three sketches, so the listener must
 * tell them apart by the View it receives. The label, showArrow and summary setters only store
 * their value, with no dirty bit and no rebind. Bit 0x10 is the full invalidation set from the
 * constructor.
 */
package miui.notification.management.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import miui.notification.common.widget.AlphaImageView;
import miui.notification.management.BR;

public class LayoutTopCardBindingImpl extends LayoutTopCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutTopCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, all tagged: the root in 0, sketches in 1, 3 and 5, and buttons in 2, 4 and
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutTopCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Pairing by slot: the lock-screen button and sketch are 2 and 1, the float button and
        // sketch are 4 and 3, and the badge button and sketch are 6 and 5.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[6]
            , (AlphaImageView) bindings[3]
            , (AlphaImageView) bindings[1]
            , (AlphaImageView) bindings[5]
            );
        this.btnFloatNotification.setTag(null);
        this.btnLockScreen.setTag(null);
        this.btnShowAppBadge.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sketchFloatNotification.setTag(null);
        this.sketchLockScreenNotification.setTag(null);
        this.sketchShowAppBadge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is matched by the 0x14 test, so the first pass sets listeners even if
                // setClickListener was never called.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.label == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (BR.showArrow == variableId) {
            setShowArrow((boolean) variable);
        }
        else if (BR.clickListener == variableId) {
            // A null listener is accepted; on the next pass null is passed to all six
            // setOnClickListener calls.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.summary == variableId) {
            setSummary((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // label, showArrow and summary are not bound to any view in this layout
    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
    }
    @Override
    public void setShowArrow(boolean ShowArrow) {
        this.mShowArrow = ShowArrow;
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x4 is the only per-variable bit this binding sets.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setSummary(@Nullable String Summary) {
        this.mSummary = Summary;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: setClickListener(l) leaves the mask at 0x4, and 0x4 & 0x14 is nonzero, so all
        // six views receive l. If the first pass runs before any listener is set, the 0x10 bit
        // passes the test and null is attached.
        if ((dirtyFlags & 0x14L) != 0) {
            this.btnFloatNotification.setOnClickListener(clickListener);
            this.btnLockScreen.setOnClickListener(clickListener);
            this.btnShowAppBadge.setOnClickListener(clickListener);
            this.sketchFloatNotification.setOnClickListener(clickListener);
            this.sketchLockScreenNotification.setOnClickListener(clickListener);
            this.sketchShowAppBadge.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
