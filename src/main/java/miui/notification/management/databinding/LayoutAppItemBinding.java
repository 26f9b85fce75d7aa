/*
 * Data-binding base class for the layout_app_item row. It exposes the row's icon, content
 * container, name and summary texts, right arrow and checked_btn switch. Five bindable values, the
 * label, the summary text and the show-arrow, show-divider and show-summary flags, sit in
 * protected fields that plain getters return. Their setters are abstract, so a subclass decides
 * how each value is stored and reaches the views, and until one does, the getters return null or
 * false. Inflation and bind work as in the other bindings, with layout_app_item as the layout id.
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

import miui.notification.common.widget.ExtSlidingButton;
import miui.notification.common.widget.TipImageView;
import miui.notification.management.R;

public abstract class LayoutAppItemBinding extends ViewDataBinding {
  @NonNull
  public final TipImageView appIcon;

  @NonNull
  public final LinearLayout appItemContent;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appSummary;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ExtSlidingButton checkedBtn;

  @Bindable
  protected String mLabel;

  @Bindable
  protected boolean mShowArrow;

  @Bindable
  protected boolean mShowDivider;

  @Bindable
  protected boolean mShowSummary;

  @Bindable
  protected String mSummary;

  /**
   * The six views come from the subclass, already mapped, in this order; they are kept in final
   * fields and never reassigned.
   */
  public LayoutAppItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TipImageView appIcon, LinearLayout appItemContent, TextView appName, TextView appSummary,
      ImageView arrowRight, ExtSlidingButton checkedBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appItemContent = appItemContent;
    this.appName = appName;
    this.appSummary = appSummary;
    this.arrowRight = arrowRight;
    this.checkedBtn = checkedBtn;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setShowArrow(boolean showArrow);

  public boolean getShowArrow() {
    return mShowArrow;
  }

  public abstract void setShowDivider(boolean showDivider);

  public boolean getShowDivider() {
    return mShowDivider;
  }

  public abstract void setShowSummary(boolean showSummary);

  public boolean getShowSummary() {
    return mShowSummary;
  }

  public abstract void setSummary(@Nullable String summary);

  @Nullable
  public String getSummary() {
    return mSummary;
  }

  /**
   * When attachToRoot is true, the new row is added to root; either way the binding for the new
   * row is returned.
   */
  @NonNull
  public static LayoutAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAppItemBinding>inflateInternal(inflater, R.layout.layout_app_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAppItemBinding>inflateInternal(inflater, R.layout.layout_app_item, null, false, component);
  }

  /**
   * The view must be the root of a layout_app_item row.
   */
  public static LayoutAppItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAppItemBinding)bind(component, view, R.layout.layout_app_item);
  }
}
