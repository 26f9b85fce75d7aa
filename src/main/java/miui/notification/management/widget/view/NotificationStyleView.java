/*
 * Lets the user choose between two notification styles, each offered as a radio button with a
 * matching image. After inflation the buttons are found, all four views share one click handler,
 * and the initial check state comes from the stored setting. A click on a button or on its image
 * checks that button, unchecks the other, and writes the new value through SettingsHelper. The
 * stored value 0 means the MIUI style and 1 the Android style.
 */
package miui.notification.management.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import miui.notification.common.helper.SettingsHelper;
import miui.notification.management.R;

public class NotificationStyleView extends ConstraintLayout implements View.OnClickListener {
    public RadioButton androidStyleButton;
    public RadioButton miuiStyleButton;

    public NotificationStyleView(Context context) {
        this(context, null);
    }

    public NotificationStyleView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public NotificationStyleView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Copies the root view's layout direction so the two choices mirror correctly in
        // right-to-left locales.
        setLayoutDirection(getRootView().getLayoutDirection());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        boolean isAndroidStyle = true;
        // Tapping the image counts the same as tapping its radio button.
        boolean isMiuiStyle = id == R.id.miui_style_cb || id == R.id.iv_miui_style;
        if (isMiuiStyle) {
            // Both buttons are set explicitly so only one stays checked.
            this.miuiStyleButton.setChecked(true);
            this.androidStyleButton.setChecked(false);
            SettingsHelper.setNotificationStyle(getContext(), 0);
            return;
        }
        // Clicks from any view other than these two are ignored.
        if (!(id == R.id.android_style_cb || id == R.id.iv_android_style)) {
            isAndroidStyle = false;
        }
        if (isAndroidStyle) {
            this.miuiStyleButton.setChecked(false);
            this.androidStyleButton.setChecked(true);
            SettingsHelper.setNotificationStyle(getContext(), 1);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.miuiStyleButton = (RadioButton) findViewById(R.id.miui_style_cb);
        this.androidStyleButton = (RadioButton) findViewById(R.id.android_style_cb);
        findViewById(R.id.iv_miui_style).setOnClickListener(this);
        this.miuiStyleButton.setOnClickListener(this);
        findViewById(R.id.iv_android_style).setOnClickListener(this);
        this.androidStyleButton.setOnClickListener(this);
        // A stored value other than 0 or 1 leaves both buttons unchecked.
        int style = SettingsHelper.getNotificationStyle(getContext());
        this.miuiStyleButton.setChecked(style == 0);
        this.androidStyleButton.setChecked(style == 1);
    }
}
