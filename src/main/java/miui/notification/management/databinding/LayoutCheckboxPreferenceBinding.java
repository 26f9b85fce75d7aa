/*
 * Abstract binding for layout_checkbox_preference. It exposes the switch, the row container and
 * the name and summary text views, plus one bindable CheckboxPreferenceItem whose setter the
 * concrete subclass supplies. All static inflate and bind overloads end in ViewDataBinding calls
 * that take this layout's id, and those calls return the concrete binding.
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

import miui.notification.common.widget.ExtSlidingButton;
import miui.notification.management.R;
import miui.notification.management.model.CheckboxPreferenceItem;

public abstract class LayoutCheckboxPreferenceBinding extends ViewDataBinding {
  @NonNull
  public final ExtSlidingButton checkedBtn;

  @NonNull
  public final LinearLayout preferenceItemContent;

  @NonNull
  public final TextView preferenceName;

  @NonNull
  public final TextView preferenceSummary;

  /**
   * Written only through setPreference in the subclass; it stays null until a preference is set.
   */
  @Bindable
  protected CheckboxPreferenceItem mPreference;

  public LayoutCheckboxPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtSlidingButton checkedBtn, LinearLayout preferenceItemContent, TextView preferenceName,
      TextView preferenceSummary) {
    // The view fields are final and assigned once, from views the subclass has already cast out of
    // the bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedBtn = checkedBtn;
    this.preferenceItemContent = preferenceItemContent;
    this.preferenceName = preferenceName;
    this.preferenceSummary = preferenceSummary;
  }

  public abstract void setPreference(@Nullable CheckboxPreferenceItem preference);

  @Nullable
  public CheckboxPreferenceItem getPreference() {
    return mPreference;
  }

  @NonNull
  public static LayoutCheckboxPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCheckboxPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCheckboxPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCheckboxPreferenceBinding>inflateInternal(inflater, R.layout.layout_checkbox_preference, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCheckboxPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and not attached, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<LayoutCheckboxPreferenceBinding>inflateInternal(inflater, R.layout.layout_checkbox_preference, null, false, component);
  }

  public static LayoutCheckboxPreferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCheckboxPreferenceBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view that is already inflated; the cast relies on that view having been
    // inflated from layout_checkbox_preference.
    return (LayoutCheckboxPreferenceBinding)bind(component, view, R.layout.layout_checkbox_preference);
  }
}
