/*
 * Data-binding base class for the activity_aggregate_settings layout, which exposes only its
 * FrameLayout as foldOrAggregateContainer. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads cast ViewDataBinding's
 * bind result for the same id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package miui.notification.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miui.notification.management.R;

public abstract class ActivityAggregateSettingsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout foldOrAggregateContainer;

  /**
   * Receives the view that the subclass has already mapped; _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  public ActivityAggregateSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout foldOrAggregateContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foldOrAggregateContainer = foldOrAggregateContainer;
  }

  /**
   * When attachToRoot is true, the new view is added to root; either way the binding for the new
   * layout is returned.
   */
  @NonNull
  public static ActivityAggregateSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container.
   */
  @NonNull
  public static ActivityAggregateSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAggregateSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAggregateSettingsBinding>inflateInternal(inflater, R.layout.activity_aggregate_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAggregateSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAggregateSettingsBinding>inflateInternal(inflater, R.layout.activity_aggregate_settings, null, false, component);
  }

  /**
   * The view must be the root of an activity_aggregate_settings layout.
   */
  public static ActivityAggregateSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAggregateSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAggregateSettingsBinding)bind(component, view, R.layout.activity_aggregate_settings);
  }
}
