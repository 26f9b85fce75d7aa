/*
 * Binds one CheckboxPreferenceItem to a row with a switch, a name and a summary. setPreference
 * stores the item and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings reads the
 * name, summary and checked state from the item and writes all four view properties together.
 * Changes made inside the item are not observed, because there are no local fields and
 * onFieldChange returns false. To refresh the row, call setPreference again.
 */
package miui.notification.management.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import miui.notification.management.BR;
import miui.notification.management.model.CheckboxPreferenceItem;

public class LayoutCheckboxPreferenceBindingImpl extends LayoutCheckboxPreferenceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public LayoutCheckboxPreferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all filled from layout tags: content 0, name 1, summary 2, switch 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCheckboxPreferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (miui.notification.common.widget.ExtSlidingButton) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.checkedBtn.setTag(null);
        this.preferenceItemContent.setTag(null);
        this.preferenceName.setTag(null);
        this.preferenceSummary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full invalidation bit, and the 0x3 mask below matches it as well as
                // the preference bit.
                mDirtyFlags = 0x2L;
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
        if (BR.preference == variableId) {
            // A null variable is accepted here; the cast of null succeeds and executeBindings
            // handles the null item.
            setPreference((CheckboxPreferenceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreference(@Nullable CheckboxPreferenceItem Preference) {
        this.mPreference = Preference;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.preference);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so a setPreference call during the pass does not mix two items
        // in one row.
        miui.notification.management.model.CheckboxPreferenceItem preference = mPreference;
        java.lang.String preferenceName = null;
        boolean preferenceChecked = false;
        int summaryVisibility = 0;
        java.lang.String preferenceSummary = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item the name and summary stay null and checked stays false. The row
                // then shows empty texts, the switch turns off and the summary is hidden, because
                // TextUtils.isEmpty(null) is true.
                if (preference != null) {
                    // read preference.preferenceName
                    preferenceName = preference.getPreferenceName();
                    // read preference.preferenceSummary
                    preferenceSummary = preference.getPreferenceSummary();
                    // read preference.checked
                    preferenceChecked = preference.isChecked();
                }


                // read TextUtils.isEmpty(preference.preferenceSummary)
                boolean preferenceSummaryIsEmpty = TextUtils.isEmpty(preferenceSummary);
            // Records the chosen branch in the local mask: 0x8 for an empty summary, 0x4 for a
            // non-empty one.
            if((dirtyFlags & 0x3L) != 0) {
                if(preferenceSummaryIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // TextUtils.isEmpty(preference.preferenceSummary) ? GONE : VISIBLE
                summaryVisibility = ((preferenceSummaryIsEmpty) ? (8) : (0));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four writes depend only on the one preference variable, so they share one mask
            // test and always update together.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkedBtn, preferenceChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preferenceName, preferenceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preferenceSummary, preferenceSummary);
            this.preferenceSummary.setVisibility(summaryVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
