/*
 * Data-binding base class for activity_notification_display_settings that exposes no views and no
 * variables, so a caller can reach only the root, through getRoot(). Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and the bind overloads cast
 * ViewDataBinding's bind result for the same id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package miui.notification.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miui.notification.management.R;

public abstract class ActivityNotificationDisplaySettingsBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; _localFieldCount is the number of observable fields the
   * subclass watches.
   */
  public ActivityNotificationDisplaySettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true, the new view is added to root; either way the binding for the new
   * layout is returned.
   */
  @NonNull
  public static ActivityNotificationDisplaySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationDisplaySettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationDisplaySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationDisplaySettingsBinding>inflateInternal(inflater, R.layout.activity_notification_display_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationDisplaySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationDisplaySettingsBinding>inflateInternal(inflater, R.layout.activity_notification_display_settings, null, false, component);
  }

  /**
   * The view must be the root of an activity_notification_display_settings layout.
   */
  public static ActivityNotificationDisplaySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationDisplaySettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNotificationDisplaySettingsBinding)bind(component, view, R.layout.activity_notification_display_settings);
  }
}
