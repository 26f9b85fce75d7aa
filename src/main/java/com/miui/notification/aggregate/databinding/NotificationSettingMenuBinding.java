/*
 * Declares the binding for notification_setting_menu: the three TextViews taken from the inflated
 * layout and the SettingMenuState they show. The inflate and bind factories go through
 * ViewDataBinding and DataBindingUtil with the default component, and a data-binder mapper
 * supplies the concrete binding, in this module NotificationSettingMenuBindingImpl. setMenuState
 * is left to that subclass, which rebinds the views.
 */
package com.miui.notification.aggregate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miui.notification.aggregate.R;

import miui.notification.aggregation.model.SettingMenuState;

/**
 * Binding for layout notification_setting_menu: the app's name and the two menu items, bound to
 * one SettingMenuState.
 */
public abstract class NotificationSettingMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView menuAppName;

  @NonNull
  public final TextView menuItemFeedback;

  @NonNull
  public final TextView menuItemState;

  @Bindable
  protected SettingMenuState mMenuState;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0.
   */
  protected NotificationSettingMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView menuAppName, TextView menuItemFeedback,
      TextView menuItemState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuAppName = menuAppName;
    this.menuItemFeedback = menuItemFeedback;
    this.menuItemState = menuItemState;
  }

  public abstract void setMenuState(@Nullable SettingMenuState menuState);

  @Nullable
  public SettingMenuState getMenuState() {
    return mMenuState;
  }

  @NonNull
  public static NotificationSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NotificationSettingMenuBinding>inflateInternal(inflater, R.layout.notification_setting_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationSettingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * The cast relies on the mapper returning this layout's binding for the view; a view with
   * another layout tag makes the mapper throw.
   */
  public static NotificationSettingMenuBinding bind(@NonNull View view) {
    return (NotificationSettingMenuBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_setting_menu);
  }
}
