/*
 * Binds a ValuePreferenceItem to the spinner row by writing its name and summary into two text
 * views and hiding the summary when it is empty. setPreference sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings later swaps the flags to zero under the lock and
 * refreshes both texts when either bit is set. The spinner is located and exposed, but this class
 * never changes it.
 */
package miui.notification.management.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import miui.notification.management.BR;
import miui.notification.management.R;
import miui.notification.management.model.ValuePreferenceItem;

import miuix.appcompat.widget.Spinner;

public class LayoutValueSpinnerBindingImpl extends LayoutValueSpinnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The spinner carries no binding expression, so it is found by its id instead and placed
        // at slot 3 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinner, 3);
    }

    private long mDirtyFlags = -1L;

    public LayoutValueSpinnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the container, 1 the name, 2 the summary and 3 the spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutValueSpinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2],
                (Spinner) bindings[3]);
        // Only the views found through binding tags have their tags cleared; the spinner was found
        // by id.
        this.preferenceItemContent.setTag(null);
        this.preferenceName.setTag(null);
        this.preferenceSummary.setTag(null);
        setRootTag(root);
        // Queues the first rebind, so the texts are set even if no item ever arrives (to null in
        // that case).
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags, since 0x2 alone triggers the same full refresh as 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than preference returns false, telling the caller this layout has no such
        // variable.
        if (BR.preference == variableId) {
            setPreference((ValuePreferenceItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPreference(@Nullable ValuePreferenceItem Preference) {
        // Stored before the locked flag update, so the rebind that sees bit 0x1 reads this item.
        mPreference = Preference;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.preference);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags together means an update made during this pass leaves
            // new bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ValuePreferenceItem preference = mPreference;
        boolean PreferenceIsEmpty = false;
        int PreferenceVisibility = 0;
        String preferencePreferenceSummary = null;
        String preferencePreferenceName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item both texts become null and the summary is hidden.
            if (preference != null) {
                preferencePreferenceName = preference.getPreferenceName();
                preferencePreferenceSummary = preference.getPreferenceSummary();
            }

            PreferenceIsEmpty = TextUtils.isEmpty(preferencePreferenceSummary);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            if (PreferenceIsEmpty) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a summary of "Daily" keeps the summary VISIBLE, while null or "" sets it
            // GONE; the name is written in every case.
            PreferenceVisibility = PreferenceIsEmpty ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.preferenceName, preferencePreferenceName);
            TextViewBindingAdapter.setText(this.preferenceSummary, preferencePreferenceSummary);
            this.preferenceSummary.setVisibility(PreferenceVisibility);
        }
    }
}
