/*
 * Stand-in for the maker's appcompat resource holder (styleables) that ScrollBarAnimationDrawable and
 * ColorStateDrawable and NumberPickerPanel read, pointed at this app's own styleables.
 */
package app.resources;

import com.miui.notification.R;

public final class ResourceIds {
    private ResourceIds() {}

    public static final int[] ScrollBarAnimationDrawable = R.styleable.ScrollBarAnimationDrawable;
    public static final int ScrollBarAnimationDrawable_cornerRadius = R.styleable.ScrollBarAnimationDrawable_android_radius;
    public static final int ScrollBarAnimationDrawable_color = R.styleable.ScrollBarAnimationDrawable_android_color;
    public static final int ScrollBarAnimationDrawable_width = R.styleable.ScrollBarAnimationDrawable_android_width;

    public static final int[] ColorStateDrawable = R.styleable.ColorStateDrawable;
    public static final int cornerRadius = R.styleable.ColorStateDrawable_android_radius;
    public static final int intrinsicWidth = R.styleable.ColorStateDrawable_android_width;
    public static final int intrinsicHeight = R.styleable.ColorStateDrawable_android_height;
    public static final int normalColor = R.styleable.ColorStateDrawable_normalColor;
    public static final int pressedColor = R.styleable.ColorStateDrawable_pressedColor;
    public static final int hoveredColor = R.styleable.ColorStateDrawable_hoveredColor;
    public static final int focusedColor = R.styleable.ColorStateDrawable_focusedColor;
    public static final int activatedColor = R.styleable.ColorStateDrawable_activatedColor;
    public static final int checkedColor = R.styleable.ColorStateDrawable_checkedColor;
    public static final int hoveredCheckedColor = R.styleable.ColorStateDrawable_hoveredCheckedColor;
    public static final int disabledColor = R.styleable.ColorStateDrawable_disabledColor;

    public static final int[] NumberPickerPanel = R.styleable.NumberPickerPanel;
    public static final int NumberPickerPanel_titleText = R.styleable.NumberPickerPanel_titleText;
    public static final int NumberPickerPanel_unitText = R.styleable.NumberPickerPanel_unitText;
    public static final int NumberPickerPanel_pickerLabel = R.styleable.NumberPickerPanel_pickerLabel;
    public static final int NumberPickerPanel_hideValueText = R.styleable.NumberPickerPanel_hideValueText;
    public static final int NumberPickerPanel_minValue = R.styleable.NumberPickerPanel_minValue;
    public static final int NumberPickerPanel_maxValue = R.styleable.NumberPickerPanel_maxValue;
    public static final int NumberPickerPanel_value = R.styleable.NumberPickerPanel_value;
}
