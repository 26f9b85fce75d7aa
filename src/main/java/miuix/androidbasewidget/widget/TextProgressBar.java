/*
 * A ViewGroup that stacks a progress bar above a text label, both centred, with a gap between them
 * taken from a dimension resource. Construction inflates the two children and applies the styled
 * attributes for text, shadow and a rounded background. onMeasure sizes the group within width and
 * height bounds from resources, and onLayout places the children from their measured sizes. An
 * optional material mode replaces that look with a style chosen from day and night tokens. Each
 * configuration change either reapplies that style or undoes it, depending on whether the theme
 * supports it.
 */
package miuix.androidbasewidget.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.paint.FloatPresets;
import app.paint.PaintPresets;
import app.paint.ShadowStyle;

import material.BackgroundUtils;
import material.MaterialStyle;
import material.ThemeUtils;
import material.ViewEffectUtils;
import material.ViewPropertyUtils;
import material.ViewStyle;

import res.Dimens;
import res.Drawables;
import res.Ids;
import res.Layouts;
import res.Styles;
import res.Styleables;

import miuix.theme.token.MaterialDayNightToken;
import miuix.theme.token.MaterialToken;

import graphics.DrawableUtils;

import ui.UiModeUtils;

/**
 * 基础控件 文本进度条
 */
public class TextProgressBar extends ViewGroup {
    public android.widget.ProgressBar progressBar;
    /**
     * Holds the last requested material mode. It becomes true even when the theme cannot support
     * the style, so onConfigurationChanged still checks support again later.
     */
    public boolean materialEnabled;
    /**
     * Width and height bounds in pixels. They stay zero until the first measure pass loads them
     * from dimension resources.
     */
    public int maxWidth;
    public int minHeight;
    public int minWidth;
    public int spacing;
    public TextView textView;

    /**
     * The light and dark glass tokens differ only in path data and transform. Both are wrapped in
     * dayNightToken, and applyMaterialStyle picks one view style from it.
     */
    public static final MaterialToken lightToken = new MaterialToken.Builder(30, "text-progressBar-glass", "light")
            .setPathData(PaintPresets.overlayLight).setFilledBounds(60)
            .setTransform(FloatPresets.glowFloats)
            .setStyleData(ShadowStyle.shadowMedium)
            .getToken();

    public static final MaterialToken darkToken = new MaterialToken.Builder(30, "text-progressBar-glass", "dark")
            .setPathData(PaintPresets.luminosity).setFilledBounds(60)
            .setTransform(FloatPresets.shadowFloats)
            .setStyleData(ShadowStyle.shadowMedium)
            .getToken();

    public static final MaterialDayNightToken dayNightToken = new MaterialDayNightToken(lightToken, darkToken);

    public TextProgressBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TextProgressBar(Context context, AttributeSet attributeSet, int i) {
        this(context, attributeSet, i, Styles.defaultStyle);
    }

    public TextProgressBar(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        initViews(context, attributeSet, i, i2);
    }

    public final void applyBackground(ViewStyle viewStyle) {
        if (viewStyle.getBackground() != null) {
            BackgroundUtils.apply(this, viewStyle.getBackground());
        }
    }

    public final void applyScaledSize(ViewStyle viewStyle, float f) {
        if (viewStyle.getSize() == null || viewStyle.getSize().value <= 0) {
            return;
        }
        // Scales the style size by display density and rounds to the nearest pixel. A size of 30
        // at density 2.75 gives 82.5, plus 0.5 is 83.0, which truncates to 83.
        ViewPropertyUtils.setSize(this, (int) ((((float) viewStyle.getSize().value) * f) + 0.5f));
    }

    public final void applyPadding(ViewStyle viewStyle) {
        ViewPropertyUtils.setMaterialMode(this, 1);
        if (viewStyle.getPadding() != null) {
            ViewPropertyUtils.setPadding(this, viewStyle.getPadding().horizontal, viewStyle.getPadding().vertical);
        }
    }

    public final void applyMaterialStyle() {
        // The alpha is set to 0 instead of removing the background. This lets resetMaterialStyle
        // bring it back at 255 with any rounded-corner color and radius still in place.
        Drawable background = getBackground();
        if (background != null) {
            background.setAlpha(0);
        }
        // True in day mode and false in night mode; it selects which of the two token styles is
        // used.
        boolean readDayNightMode = UiModeUtils.isNightMode(getContext()) ? false : true;
        MaterialStyle style = MaterialStyle.from(dayNightToken);
        ViewStyle materialStyle = style != null ? style.getViewStyle(readDayNightMode) : null;
        if (materialStyle != null) {
            applyScaledSize(materialStyle, getResources().getDisplayMetrics().density);
            applyPadding(materialStyle);
            applyBackground(materialStyle);
            applyShadow(materialStyle);
        }
    }

    public final void applyShadow(ViewStyle viewStyle) {
        if (viewStyle.getShadow() != null) {
            ViewEffectUtils.applyShadow(this, viewStyle.getShadow());
        }
    }

    /**
     * Undoes applyMaterialStyle step by step: size, material mode, padding and background, then
     * makes the original background fully opaque again.
     */
    public final void resetMaterialStyle() {
        ViewPropertyUtils.resetSize(this);
        ViewPropertyUtils.setMaterialMode(this, 0);
        ViewPropertyUtils.resetPadding(this);
        BackgroundUtils.clear(this);
        Drawable background = getBackground();
        if (background != null) {
            background.setAlpha(255);
        }
    }

    public final void initDimensions() {
        // Resources are loaded only while all three bounds are zero, so any bounds already set are
        // kept.
        if (this.maxWidth == 0 && this.minWidth == 0 && this.minHeight == 0) {
            this.maxWidth = getResources().getDimensionPixelSize(Dimens.maxWidth);
            this.minWidth = getResources().getDimensionPixelSize(Dimens.minWidth);
            this.minHeight = getResources().getDimensionPixelSize(Dimens.minHeight);
        }
    }

    public android.widget.ProgressBar getProgressBar() {
        return this.progressBar;
    }

    public CharSequence getText() {
        return getTextView().getText();
    }

    public TextView getTextView() {
        return this.textView;
    }

    public final void initViews(Context context, AttributeSet attributeSet, int i, int i2) {
        // Both children are inflated straight into this group. The ids looked up next must exist
        // in those layouts, or the fields stay null and measuring fails.
        View.inflate(context, Layouts.progressBar, this);
        View.inflate(context, Layouts.textView, this);
        this.progressBar = (android.widget.ProgressBar) findViewById(Ids.progressBar);
        this.textView = (TextView) findViewById(Ids.textView);
        this.spacing = getResources().getDimensionPixelSize(Dimens.spacing);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.TextProgressBar, i, i2);
        String string = obtainStyledAttributes.getString(Styleables.text);
        boolean boolean1 = obtainStyledAttributes.getBoolean(Styleables.miShadowEnabled, false);
        boolean boolean2 = obtainStyledAttributes.getBoolean(Styleables.roundCornerBackground, false);
        // Integer.MIN_VALUE and the matching float act as "not set" values. The setters compare
        // against them and leave the background unchanged.
        int color = obtainStyledAttributes.getColor(Styleables.roundCornerBackgroundColor, Integer.MIN_VALUE);
        float dimension = obtainStyledAttributes.getDimension(Styleables.roundCornerBackgroundRadius, -2.14748365E9f);
        obtainStyledAttributes.recycle();
        setText(string);
        setMiShadowEnabled(boolean1);
        // The background must be enabled first, because the color and radius setters only change
        // an existing GradientDrawable background.
        setRoundCornerBackgroundEnabled(boolean2);
        setRoundCornerBackgroundColor(color);
        setRoundCornerBackgroundRadius(dimension);
    }

    public final int getContentHeight() {
        // Sum of vertical padding, the gap and both children's measured heights. It is valid only
        // after the children have been measured.
        return getPaddingTop() + getPaddingBottom() + this.spacing + this.progressBar.getMeasuredHeight() + this.textView.getMeasuredHeight();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Only views with material mode requested are restyled. Theme support is checked again on
        // each configuration change.
        if (this.materialEnabled) {
            if (ThemeUtils.isMaterialSupported(getContext())) {
                applyMaterialStyle();
            } else {
                resetMaterialStyle();
            }
        }
    }

    @Override
    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        int measuredWidth2 = this.progressBar.getMeasuredWidth();
        int measuredHeight2 = this.progressBar.getMeasuredHeight();
        int measuredWidth3 = this.textView.getMeasuredWidth();
        int measuredHeight3 = this.textView.getMeasuredHeight();
        int i5 = (measuredWidth - measuredWidth2) / 2;
        // Centres the whole stack vertically. With height 100, bar 40, text 20 and spacing 10, the
        // bar top is (100-40-20-10)/2 = 15 and the text top is 15+40+10 = 65. Each child is
        // centred horizontally on its own width.
        int i6 = (((measuredHeight - measuredHeight2) - measuredHeight3) - this.spacing) / 2;
        this.progressBar.layout(i5, i6, measuredWidth2 + i5, i6 + measuredHeight2);
        int i7 = (measuredWidth - measuredWidth3) / 2;
        int i8 = this.spacing + i6 + measuredHeight2;
        this.textView.layout(i7, i8, i7 + measuredWidth3, i8 + measuredHeight3);
    }

    @Override
    public void onMeasure(int i, int i2) {
        initDimensions();
        measureChildren(i, i2);
        int measuredWidth = this.textView.getMeasuredWidth();
        int paddingLeft = getPaddingLeft() + getPaddingRight();
        int max = Math.max(this.progressBar.getMeasuredWidth(), measuredWidth) + paddingLeft;
        int contentHeight = getContentHeight();
        // Clamps the wider child plus horizontal padding between minWidth and maxWidth. With
        // padding 20, bar 100, text 150 and bounds 80 to 200, the width is 170. Text 300 gives
        // 320, which is capped at 200.
        int max2 = Math.max(Math.min(max, this.maxWidth), this.minWidth);
        int max3 = Math.max(contentHeight, this.minHeight);
        // 1073741824 is MeasureSpec.EXACTLY, so the group reports these sizes exactly.
        int makeMeasureSpec = MeasureSpec.makeMeasureSpec(max2, 1073741824);
        int makeMeasureSpec2 = MeasureSpec.makeMeasureSpec(max3, 1073741824);
        int i3 = this.maxWidth;
        // If the text alone is wider than maxWidth minus padding, it is measured again at an exact
        // width of maxWidth and the height is recomputed. In the 300-wide example, 300 > 180
        // triggers this.
        if (measuredWidth > i3 - paddingLeft) {
            measureChild(this.textView, MeasureSpec.makeMeasureSpec(i3, 1073741824), i2);
            makeMeasureSpec2 = MeasureSpec.makeMeasureSpec(getContentHeight(), 1073741824);
        }
        super.onMeasure(makeMeasureSpec, makeMeasureSpec2);
    }

    public void setMaterialEnabled(boolean z) {
        if (this.materialEnabled != z) {
            if (z) {
                if (ThemeUtils.isMaterialSupported(getContext())) {
                    // The large shadow from setMiShadowEnabled is cleared before the material
                    // style applies its own shadow.
                    setMiShadowEnabled(false);
                    applyMaterialStyle();
                }
            } else {
                resetMaterialStyle();
            }
            this.materialEnabled = z;
        }
    }

    public void setMiShadowEnabled(boolean z) {
        if (z) {
            // The shadow values come from the ShadowStyle.shadowLarge preset; false clears any
            // shadow.
            ShadowStyle shadowStyle = ShadowStyle.shadowLarge;
            ViewEffectUtils.setShadow(this, shadowStyle.offsetX, shadowStyle.offsetY, shadowStyle.radius, shadowStyle.color);
            return;
        }
        ViewEffectUtils.clearShadow(this);
    }

    public void setRoundCornerBackgroundColor(int i) {
        if (i != Integer.MIN_VALUE) {
            Drawable background = getBackground();
            // mutate() gives this view its own drawable state, so the color change does not reach
            // other views that share the drawable.
            if (background instanceof GradientDrawable) {
                ((GradientDrawable) background.mutate()).setColor(i);
            }
        }
    }

    public void setRoundCornerBackgroundEnabled(boolean z) {
        // Passing false sets the background to null, which also drops any color or radius set
        // earlier.
        setBackground(z ? DrawableUtils.getDrawable(getContext(), Drawables.roundCornerBackground) : null);
    }

    public void setRoundCornerBackgroundRadius(float f) {
        if (f != -2.14748365E9f) {
            Drawable background = getBackground();
            if (background instanceof GradientDrawable) {
                ((GradientDrawable) background.mutate()).setCornerRadius(f);
            }
        }
    }

    public void setText(CharSequence charSequence) {
        getTextView().setText(charSequence);
    }
}
