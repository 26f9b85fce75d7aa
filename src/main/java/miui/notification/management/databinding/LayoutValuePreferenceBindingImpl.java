/*
 * Binds a ValuePreferenceItem to the value-preference row. setPreference and invalidateAll set a
 * bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the object's lock, reads the item's name, content, summary and icon, and pushes text, drawable
 * and visibility into the views. Bit 0x1 marks a new item and 0x2 a full invalidation, and either
 * one makes executeBindings refresh every view at once.
 */
package miui.notification.management.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import miui.notification.common.widget.TipImageView;
import miui.notification.management.BR;
import miui.notification.management.model.ValuePreferenceItem;

public class LayoutValuePreferenceBindingImpl extends LayoutValuePreferenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Container at binding slot 1 that wraps the icon; it is hidden whenever the item has no icon
     * drawable, and the base class does not expose it.
     */
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * Starts with all bits set; the constructor then replaces this with 0x2 through invalidateAll,
     * so the first executeBindings fills every view.
     */
    private long mDirtyFlags = -1L;

    public LayoutValuePreferenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the 8 bound views, slots 0 to 7, in the inflated tree; there are no included
        // layouts and no views found by id alone, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutValuePreferenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order fixes the mapping: 0 is the row container, 2 the icon, 3 the name, 4 the
        // summary, 5 the content, 6 the right arrow and 7 the popup arrow.
        super(bindingComponent, root, 0, (TipImageView) bindings[2], (ImageView) bindings[7], (ImageView) bindings[6],
                (TextView) bindings[5], (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[4]);
        // Clears the tags used to locate these views, and setRootTag then lets bind() find this
        // binding again from the root view.
        this.appIcon.setTag(null);
        this.arrowPopup.setTag(null);
        this.arrowRight.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.preferenceContent.setTag(null);
        this.preferenceItemContent.setTag(null);
        this.preferenceName.setTag(null);
        this.preferenceSummary.setTag(null);
        setRootTag(root);
        // Forces a first full rebind even if setPreference is never called, which then renders the
        // null-item state.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since 0x2 already refreshes everything that a pending
            // 0x1 would.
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
        // Only the preference variable belongs to this layout; any other id returns false and
        // changes nothing.
        if (BR.preference == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // under this id.
            setPreference((ValuePreferenceItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPreference(@Nullable ValuePreferenceItem Preference) {
        // The field is written before the flag is set under the lock, so a rebind that picks up
        // bit 0x1 also sees the new item.
        mPreference = Preference;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for BR.preference before the rebind is queued.
        notifyPropertyChanged(BR.preference);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so an update arriving during this pass
        // sets fresh bits and schedules another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean preferenceContentIsEmpty = false;
        boolean preferencePreferenceIconDrawableNull = false;
        boolean preferenceSummaryIsEmpty = false;
        int preferenceContentVisibility = 0;
        int iconContainerVisibility = 0;
        int arrowRightVisibility = 0;
        int preferenceSummaryVisibility = 0;
        ValuePreferenceItem preference = mPreference;
        String preferencePreferenceContent = null;
        Drawable preferencePreferenceIconDrawable = null;
        String preferencePreferenceSummary = null;
        String preferencePreferenceName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every value stays null: the name, content and summary texts are
            // cleared and the icon is removed. The icon container, content and summary are hidden,
            // and the right arrow shows.
            if (preference != null) {
                preferencePreferenceContent = preference.getPreferenceContent();
                preferencePreferenceIconDrawable = preference.getPreferenceIconDrawable();
                preferencePreferenceSummary = preference.getPreferenceSummary();
                preferencePreferenceName = preference.getPreferenceName();
            }

            // TextUtils.isEmpty treats null and "" alike, so either one hides the content view.
            preferenceContentIsEmpty = TextUtils.isEmpty(preferencePreferenceContent);
            if (preferencePreferenceIconDrawable == null) {
                preferencePreferenceIconDrawableNull = true;
            } else {
                preferencePreferenceIconDrawableNull = false;
            }
            preferenceSummaryIsEmpty = TextUtils.isEmpty(preferencePreferenceSummary);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            if (preferenceContentIsEmpty) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (preferencePreferenceIconDrawableNull) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (preferenceSummaryIsEmpty) {
                dirtyFlags |= 0xa0L;
            } else {
                dirtyFlags |= 0x50L;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: content "5 min", summary "" and a non-null icon make the content and the
            // icon container VISIBLE and the right arrow VISIBLE, while the popup arrow and the
            // summary are GONE.
            preferenceContentVisibility = preferenceContentIsEmpty ? View.GONE : View.VISIBLE;
            iconContainerVisibility = preferencePreferenceIconDrawableNull ? View.GONE : View.VISIBLE;
            // The right arrow is shown only when there is no summary; the popup arrow only when there is one.
            arrowRightVisibility = preferenceSummaryIsEmpty ? View.VISIBLE : View.GONE;
            preferenceSummaryVisibility = preferenceSummaryIsEmpty ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.appIcon, preferencePreferenceIconDrawable);
            // The popup arrow reuses the summary's visibility, so the two always appear and
            // disappear together.
            this.arrowPopup.setVisibility(preferenceSummaryVisibility);
            this.arrowRight.setVisibility(arrowRightVisibility);
            this.mboundView1.setVisibility(iconContainerVisibility);
            TextViewBindingAdapter.setText(this.preferenceContent, preferencePreferenceContent);
            this.preferenceContent.setVisibility(preferenceContentVisibility);
            TextViewBindingAdapter.setText(this.preferenceName, preferencePreferenceName);
            TextViewBindingAdapter.setText(this.preferenceSummary, preferencePreferenceSummary);
            this.preferenceSummary.setVisibility(preferenceSummaryVisibility);
        }
    }
}
