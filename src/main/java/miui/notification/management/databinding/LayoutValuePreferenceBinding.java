/*
 * Holds typed references to the views of the value-preference row layout and the
 * ValuePreferenceItem it shows, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.layout_value_preference, and the short overloads fill in
 * DataBindingUtil's default component. The concrete subclass implements setPreference and the
 * rebinding that copies the item's values into these views.
 */
package miui.notification.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miui.notification.common.widget.TipImageView;
import miui.notification.management.R;
import miui.notification.management.model.ValuePreferenceItem;

public abstract class LayoutValuePreferenceBinding extends ViewDataBinding {

    @NonNull
    public final TipImageView appIcon;

    @NonNull
    public final ImageView arrowPopup;

    @NonNull
    public final ImageView arrowRight;

    @NonNull
    public final TextView preferenceContent;

    @NonNull
    public final LinearLayout preferenceItemContent;

    @NonNull
    public final TextView preferenceName;

    @NonNull
    public final TextView preferenceSummary;

    /**
     * Holds the item last passed to setPreference; the subclass reads it when rebinding, and
     * getPreference returns it, which is null until an item is set.
     */
    @Bindable
    protected ValuePreferenceItem mPreference;

    /**
     * Stores the views that the subclass has already located in the inflated tree, so callers can
     * reach them directly after inflation.
     */
    public LayoutValuePreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount, TipImageView appIcon, ImageView arrowPopup,
            ImageView arrowRight, TextView preferenceContent, LinearLayout preferenceItemContent, TextView preferenceName,
            TextView preferenceSummary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appIcon = appIcon;
        this.arrowPopup = arrowPopup;
        this.arrowRight = arrowRight;
        this.preferenceContent = preferenceContent;
        this.preferenceItemContent = preferenceItemContent;
        this.preferenceName = preferenceName;
        this.preferenceSummary = preferenceSummary;
    }

    /**
     * Implemented by the subclass, which stores the item, marks it dirty and schedules a rebind.
     */
    public abstract void setPreference(@Nullable ValuePreferenceItem preference);

    @Nullable
    public ValuePreferenceItem getPreference() {
        return mPreference;
    }

    @NonNull
    public static LayoutValuePreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Behaves like the four-argument form with the default component; the root, if given,
        // supplies layout params and becomes the parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutValuePreferenceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row gets no layout params from a container until it is
        // added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutValuePreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_value_preference, root, attachToRoot,
                component);
    }

    @NonNull
    @Deprecated
    public static LayoutValuePreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_value_preference, null, false, component);
    }

    public static LayoutValuePreferenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutValuePreferenceBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses or creates the binding for a view inflated from this layout; the cast relies on
        // that layout id mapping to this binding type.
        return (LayoutValuePreferenceBinding) bind(component, view, R.layout.layout_value_preference);
    }
}
