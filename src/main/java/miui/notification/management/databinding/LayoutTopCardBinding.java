/*
 * Abstract binding for layout_top_card. It exposes three buttons, three AlphaImageView sketches
 * and four bindable values: label, showArrow, clickListener and summary. The concrete subclass
 * supplies each setter, and each getter returns the last value stored. The static inflate and bind
 * overloads resolve the concrete binding through ViewDataBinding using the layout id.
 */
package miui.notification.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miui.notification.common.widget.AlphaImageView;
import miui.notification.management.R;

public abstract class LayoutTopCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFloatNotification;

  @NonNull
  public final Button btnLockScreen;

  @NonNull
  public final Button btnShowAppBadge;

  @NonNull
  public final AlphaImageView sketchFloatNotification;

  @NonNull
  public final AlphaImageView sketchLockScreenNotification;

  @NonNull
  public final AlphaImageView sketchShowAppBadge;

  @Bindable
  protected String mLabel;

  /**
   * A primitive, so it reads false until setShowArrow is called.
   */
  @Bindable
  protected boolean mShowArrow;

  /**
   * In the shown subclass, this is the only value that reaches any view; it becomes the click
   * handler of all six views.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  @Bindable
  protected String mSummary;

  /**
   * Parameters come in base-field order; the subclass supplies them from bindings slots 4, 2, 6,
   * 3, 1 and 5.
   */
  public LayoutTopCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFloatNotification, Button btnLockScreen, Button btnShowAppBadge,
      AlphaImageView sketchFloatNotification, AlphaImageView sketchLockScreenNotification,
      AlphaImageView sketchShowAppBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFloatNotification = btnFloatNotification;
    this.btnLockScreen = btnLockScreen;
    this.btnShowAppBadge = btnShowAppBadge;
    this.sketchFloatNotification = sketchFloatNotification;
    this.sketchLockScreenNotification = sketchLockScreenNotification;
    this.sketchShowAppBadge = sketchShowAppBadge;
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

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setSummary(@Nullable String summary);

  @Nullable
  public String getSummary() {
    return mSummary;
  }

  @NonNull
  public static LayoutTopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTopCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTopCardBinding>inflateInternal(inflater, R.layout.layout_top_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and not attached, so the caller places the root itself.
    return ViewDataBinding.<LayoutTopCardBinding>inflateInternal(inflater, R.layout.layout_top_card, null, false, component);
  }

  public static LayoutTopCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_top_card.
    return (LayoutTopCardBinding)bind(component, view, R.layout.layout_top_card);
  }
}
