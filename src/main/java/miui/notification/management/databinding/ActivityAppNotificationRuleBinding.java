/*
 * Data-binding base class for the activity_app_notification_rule layout. It exposes four views:
 * the content RelativeLayout, two hint ImageViews and the FrameLayout that holds the rule
 * fragment. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and the bind overloads cast ViewDataBinding's bind result for the same id. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package miui.notification.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miui.notification.management.R;

public abstract class ActivityAppNotificationRuleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final ImageView ivHintPic;

  @NonNull
  public final ImageView ivHintPic2;

  @NonNull
  public final FrameLayout ruleFragmentContainer;

  /**
   * The four views come from the subclass, already mapped, in this order; they are kept in final
   * fields and never reassigned.
   */
  public ActivityAppNotificationRuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout contentView, ImageView ivHintPic, ImageView ivHintPic2,
      FrameLayout ruleFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.ivHintPic = ivHintPic;
    this.ivHintPic2 = ivHintPic2;
    this.ruleFragmentContainer = ruleFragmentContainer;
  }

  /**
   * When attachToRoot is true, the new view is added to root; either way the binding for the new
   * layout is returned.
   */
  @NonNull
  public static ActivityAppNotificationRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container.
   */
  @NonNull
  public static ActivityAppNotificationRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppNotificationRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppNotificationRuleBinding>inflateInternal(inflater, R.layout.activity_app_notification_rule, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAppNotificationRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppNotificationRuleBinding>inflateInternal(inflater, R.layout.activity_app_notification_rule, null, false, component);
  }

  /**
   * The view must be the root of an activity_app_notification_rule layout.
   */
  public static ActivityAppNotificationRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppNotificationRuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAppNotificationRuleBinding)bind(component, view, R.layout.activity_app_notification_rule);
  }
}
