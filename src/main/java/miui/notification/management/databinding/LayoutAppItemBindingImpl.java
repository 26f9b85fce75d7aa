/*
 * Binds one app row from five variables: showDivider, label, showArrow, summary and showSummary.
 * Each setter stores its value, ORs its own bit into a dirty mask, notifies observers and requests
 * a rebind. executeBindings later copies and clears the mask under the object lock, then writes
 * only the views whose bits are set. Bit 0x20 means a full invalidation; the constructor sets it,
 * so the first pass writes every view. mapBindings fills a 7-slot array from the root: the app
 * icon is found by id, and the other views are picked up through their layout tags, which the
 * constructor then clears.
 */
package miui.notification.management.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import miui.notification.management.BR;
import miui.notification.management.R;

public class LayoutAppItemBindingImpl extends LayoutAppItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // app_icon carries no binding expression, so it is looked up by id and placed in slot 6,
        // which the constructor casts to TipImageView.
        sViewsWithIds.put(R.id.app_icon, 6);
    }
    // views
    @NonNull
    private final android.view.View dividerView;

    public LayoutAppItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slots 0 to 5 for tagged views and slot 6 for the
        // icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutAppItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable local fields, which is why onFieldChange returns
        // false. The arguments go to the base fields as icon 6, content 0, name 1, summary 2,
        // arrow 5 and switch 4; slot 3, the divider, is kept in this class instead.
        super(bindingComponent, root, 0
            , (miui.notification.common.widget.TipImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (miui.notification.common.widget.ExtSlidingButton) bindings[4]
            );
        this.appItemContent.setTag(null);
        this.appName.setTag(null);
        this.appSummary.setTag(null);
        this.arrowRight.setTag(null);
        this.checkedBtn.setTag(null);
        this.dividerView = (android.view.View) bindings[3];
        this.dividerView.setTag(null);
        setRootTag(root);
        // Called here so that the first executeBindings writes every view even if no setter has
        // run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask rather than ORing into it. Every test in executeBindings
                // includes 0x20, so this one bit selects all branches.
                mDirtyFlags = 0x20L;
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
        if (BR.showDivider == variableId) {
            // The (boolean) cast unboxes the value, so a null variable for showDivider, showArrow
            // or showSummary throws NullPointerException. Unknown ids fall through and return
            // false.
            setShowDivider((boolean) variable);
        }
        else if (BR.label == variableId) {
            setLabel((String) variable);
        }
        else if (BR.showArrow == variableId) {
            setShowArrow((boolean) variable);
        }
        else if (BR.summary == variableId) {
            setSummary((java.lang.String) variable);
        }
        else if (BR.showSummary == variableId) {
            setShowSummary((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowDivider(boolean ShowDivider) {
        this.mShowDivider = ShowDivider;
        synchronized(this) {
            // Bit layout: showDivider 0x1, label 0x2, showArrow 0x4, summary 0x8, showSummary
            // 0x10.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showDivider);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    @Override
    public void setShowArrow(boolean ShowArrow) {
        this.mShowArrow = ShowArrow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showArrow);
        super.requestRebind();
    }
    @Override
    public void setSummary(@Nullable String Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.summary);
        super.requestRebind();
    }
    @Override
    public void setShowSummary(boolean ShowSummary) {
        this.mShowSummary = ShowSummary;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showSummary);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and reset under the lock, so a setter running during this pass
            // sets its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showDivider = mShowDivider;
        java.lang.String label = mLabel;
        boolean showArrow = mShowArrow;
        java.lang.String summary = mSummary;
        boolean showSummary = mShowSummary;

        // A default of 0 equals VISIBLE. Each variable is only applied under the same mask test
        // that computes it, so a default is never written.
        int dividerVisibility = 0;
        int checkedBtnVisibility = 0;
        int arrowRightVisibility = 0;
        int summaryVisibility = 0;

        // Example: only setShowDivider(false) was called, so the mask is 0x1. Then 0x1 & 0x21 is
        // nonzero and the divider becomes GONE (8), while the 0x24, 0x30, 0x22 and 0x28 tests are
        // zero and leave the other views untouched.
        if ((dirtyFlags & 0x21L) != 0) {
            // showDivider ? VISIBLE : GONE
            dividerVisibility = ((showDivider) ? (0) : (8));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // the switch is hidden while the arrow is shown, and the other way round
            checkedBtnVisibility = ((showArrow) ? (8) : (0));
            // One flag drives both views, so exactly one of the arrow and the switch is VISIBLE
            // after any pass that touches them.
            arrowRightVisibility = ((showArrow) ? (0) : (8));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // showSummary ? VISIBLE : GONE
            summaryVisibility = ((showSummary) ? (0) : (8));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appName, label);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appSummary, summary);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.appSummary.setVisibility(summaryVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.arrowRight.setVisibility(arrowRightVisibility);
            this.checkedBtn.setVisibility(checkedBtnVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.dividerView.setVisibility(dividerVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
