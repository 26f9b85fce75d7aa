/*
 * Holds typed references to the spinner row layout (a container, name and summary texts and a
 * miuix Spinner) plus the ValuePreferenceItem bound to it. The static inflate and bind overloads
 * all resolve to R.layout.layout_value_spinner through ViewDataBinding, and they fill in
 * DataBindingUtil's default component when none is given. The concrete subclass implements
 * setPreference and the rebinding that writes the item's name and summary.
 */
package miui.notification.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miui.notification.management.R;
import miui.notification.management.model.ValuePreferenceItem;

import miuix.appcompat.widget.Spinner;

public abstract class LayoutValueSpinnerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout preferenceItemContent;

    @NonNull
    public final TextView preferenceName;

    @NonNull
    public final TextView preferenceSummary;

    /**
     * The rebinding writes nothing into the spinner; it is exposed only so callers can configure
     * it through this reference.
     */
    @NonNull
    public final Spinner spinner;

    /**
     * Holds the item last given to setPreference; it is null until then.
     */
    @Bindable
    protected ValuePreferenceItem mPreference;

    public LayoutValueSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout preferenceItemContent, TextView preferenceName, TextView preferenceSummary, Spinner spinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.preferenceItemContent = preferenceItemContent;
        this.preferenceName = preferenceName;
        this.preferenceSummary = preferenceSummary;
        this.spinner = spinner;
    }

    public abstract void setPreference(@Nullable ValuePreferenceItem preference);

    @Nullable
    public ValuePreferenceItem getPreference() {
        return mPreference;
    }

    @NonNull
    public static LayoutValueSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component; the root, if given, supplies layout params and becomes the
        // parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutValueSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutValueSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_value_spinner, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutValueSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_value_spinner, null, false, component);
    }

    public static LayoutValueSpinnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutValueSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses or creates the binding for a view inflated from this layout; the cast relies on
        // that layout id mapping to this binding type.
        return (LayoutValueSpinnerBinding) bind(component, view, R.layout.layout_value_spinner);
    }
}
