/*
 * Positions the clear-all button in a RelativeLayout so that it sits clear of system bars. Window
 * insets are cached in the two fields and added to resource-defined margins whenever the layout
 * parameters are rebuilt. Attaching to a window asks for insets, and a configuration change
 * reloads the button resources and repositions it, because margins and alignment rules come from
 * resources that can differ per configuration.
 */
package miui.notification.aggregation.ui.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

import aggregation.resources.Dimens;
import aggregation.resources.Integers;
import aggregation.resources.NotificationSettingMenuBinding;

import notification.aggregation.ui.view.BaseDismissView;

public class DismissView extends BaseDismissView {
    public int bottomInset;
    public int rightInset;

    public DismissView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyResources(NotificationSettingMenuBinding.notifications_clear_all, NotificationSettingMenuBinding.btn_clear_all);
    }

    /**
     * The cast requires the parent to be a RelativeLayout. Example: a 48 px bottom inset plus a 16
     * px bottom margin gives bottomMargin 64.
     */
    public final void updateLayoutParams() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
        layoutParams.bottomMargin = this.bottomInset + getResources().getDimensionPixelSize(Dimens.notification_clear_all_bottom_margin);
        layoutParams.rightMargin = this.rightInset + getResources().getDimensionPixelSize(Dimens.notification_clear_all_end_margin);
        // The rule verbs are read from integer resources, so alignment can change with the
        // configuration without code changes.
        layoutParams.addRule(getResources().getInteger(Integers.dismiss_button_layout_gravity));
        layoutParams.addRule(getResources().getInteger(Integers.dismiss_button_layout_align_parent));
        setLayoutParams(layoutParams);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets windowInsets) {
        WindowInsets onApplyWindowInsets = super.onApplyWindowInsets(windowInsets);
        // Cached so that onConfigurationChanged can reposition with the last known insets.
        this.bottomInset = onApplyWindowInsets.getSystemWindowInsetBottom();
        this.rightInset = onApplyWindowInsets.getSystemWindowInsetRight();
        updateLayoutParams();
        return onApplyWindowInsets;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Asks for insets as soon as the view is attached, so the margins are right before the
        // first inset change arrives.
        requestApplyInsets();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        applyResources(NotificationSettingMenuBinding.notifications_clear_all, NotificationSettingMenuBinding.btn_clear_all);
        updateLayoutParams();
    }
}
