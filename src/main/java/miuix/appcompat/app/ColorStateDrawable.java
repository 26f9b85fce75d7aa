/*
 * Draws a filled rounded rectangle, inset from its bounds, whose colour follows the drawable
 * state. inflate reads the colours, corner radius, insets and intrinsic size into a StateHolder.
 * syncColorsToEffect then copies the colours into a ColorStateEffect that holds this drawable as
 * its ColorObserver. State changes are forwarded to the effect, and colours arriving in
 * onColorChanged are painted with the external alpha multiplied in. StateHolder also serves as the
 * ConstantState, and each drawable made from it gets its own copy.
 */
package miuix.appcompat.app;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.ResourceIds;

import java.io.IOException;

import miuix.animation.styles.ColorStateEffect;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import util.AnimConfig;

public class ColorStateDrawable extends Drawable implements ColorStateEffect.ColorObserver {
    /**
     * Read once when the class loads; every instance passes the same flag to its effect.
     */
    public static final boolean enableAnim = !AnimConfig.isDisabled();

    /**
     * Holds every value read from XML, and acts as the ConstantState used to clone the drawable.
     */
    public static final class StateHolder extends ConstantState {
        public int cornerRadius;
        public int intrinsicWidth;
        public int intrinsicHeight;

        public int normalColor;
        public int pressedColor;
        public int hoveredColor;
        public int focusedColor;
        public int activatedColor;
        public int checkedColor;
        public int hoveredCheckedColor;
        public int disabledColor;

        public int insetLeft;
        public int insetTop;
        public int insetRight;
        public int insetBottom;

        public StateHolder() {
        }

        /**
         * Copies every field, so a clone and its source do not share mutable values.
         */
        public StateHolder(StateHolder other) {
            this.cornerRadius = other.cornerRadius;

            this.intrinsicWidth = other.intrinsicWidth;
            this.intrinsicHeight = other.intrinsicHeight;

            this.insetLeft = other.insetLeft;
            this.insetTop = other.insetTop;
            this.insetRight = other.insetRight;
            this.insetBottom = other.insetBottom;

            this.normalColor = other.normalColor;
            this.pressedColor = other.pressedColor;
            this.hoveredColor = other.hoveredColor;
            this.focusedColor = other.focusedColor;
            this.activatedColor = other.activatedColor;
            this.checkedColor = other.checkedColor;
            this.hoveredCheckedColor = other.hoveredCheckedColor;
            this.disabledColor = other.disabledColor;
        }

        /**
         * Each new drawable receives a fresh copy of this holder.
         */
        @Override
        public Drawable newDrawable() {
            return new ColorStateDrawable(new StateHolder(this), null);
        }

        @Override
        public Drawable newDrawable(Resources res) {
            return new ColorStateDrawable(new StateHolder(this), res);
        }

        @Override
        public int getChangingConfigurations() {
            // Reports no configuration changes that would force the drawable to be reloaded.
            return 0;
        }
    }

    public final ColorStateEffect colorEffect;
    public final StateHolder state;

    public final RectF boundsF = new RectF();
    public float[] cornerRadii = new float[8];
    /**
     * Kept apart from the state colours, so changing alpha never alters the colours stored in the
     * holder.
     */
    public int alpha = 255; // external alpha
    public final Paint paint = new Paint();

    public ColorStateDrawable() {
        colorEffect = new ColorStateEffect(this);
        colorEffect.setEnableAnim(enableAnim);
        state = new StateHolder();
    }

    /**
     * Copies the holder again and pushes its colours into the effect, so a cloned drawable draws
     * correctly without calling inflate.
     */
    public ColorStateDrawable(StateHolder state, Resources res) {
        colorEffect = new ColorStateEffect(this);
        colorEffect.setEnableAnim(enableAnim);
        this.state = new StateHolder(state);
        syncColorsToEffect();
    }

    /**
     * Sets the paint to the raw normal colour, without the external alpha, then loads all state
     * colours into the effect and calls initStates.
     */
    public final void syncColorsToEffect() {
        paint.setColor(state.normalColor);
        colorEffect.normalColor = state.normalColor;
        colorEffect.pressedColor = state.pressedColor;
        colorEffect.hoveredColor = state.hoveredColor;
        colorEffect.focusedColor = state.focusedColor;
        colorEffect.checkedColor = state.checkedColor;
        colorEffect.activatedColor = state.activatedColor;
        colorEffect.hoveredCheckedColor = state.hoveredCheckedColor;
        colorEffect.disabledColor = state.disabledColor;
        colorEffect.initStates();
    }

    /**
     * >>> reads the top byte as 0..255 even for negative ints. Example: 0x80FF0000 with alpha 128
     * gives 128 * 128 / 255 = 64, so the result is 0x40FF0000.
     */
    public final int applyAlpha(int color, int alpha) {
        int resultAlpha = ((color >>> 24) * alpha / 255);
        return (resultAlpha << 24) | (color & 0x00ffffff);
    }

    @Override
    public void setAlpha(int alpha) {
        // Out-of-range values are clamped to 0..255. The paint is recoloured only when the value
        // actually changes.
        alpha = Math.max(0, Math.min(alpha, 255));
        if (this.alpha != alpha) {
            this.alpha = alpha;
            paint.setColor(applyAlpha(colorEffect.getStateColor(), this.alpha));
        }
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 when the attribute is absent, meaning no intrinsic size.
        return state.intrinsicWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return state.intrinsicHeight;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The effect is given the canvas on every draw; the rectangle itself is painted only while
        // the drawable is visible.
        colorEffect.draw(canvas);
        if (isVisible()) {
            canvas.drawRoundRect(boundsF, state.cornerRadius, state.cornerRadius, paint);
        }
    }

    /**
     * Example: bounds 0,0,100,40 with every inset set to 4 give a rectangle of 4,4,96,36.
     */
    @Override
    public void onBoundsChange(Rect bounds) {
        boundsF.set(bounds);
        boundsF.left += state.insetLeft;
        boundsF.top += state.insetTop;
        boundsF.right -= state.insetRight;
        boundsF.bottom -= state.insetBottom;
    }

    @Override
    public ConstantState getConstantState() {
        // This drawable's own holder is returned; newDrawable then copies it.
        return state;
    }

    @Override
    public boolean onStateChange(@NonNull int[] stateSet) {
        // Returns the effect's answer, which tells the caller whether a redraw is needed.
        return colorEffect.onStateChange(stateSet);
    }

    @Override
    public void jumpToCurrentState() {
        colorEffect.jumpToCurrentState();
    }

    @Override
    public void onColorChanged(int color) {
        // Called with each colour the effect produces; the external alpha is applied and a redraw
        // is requested.
        paint.setColor(applyAlpha(color, alpha));
        invalidateSelf();
    }

    @Override
    public boolean isStateful() {
        // Always true, so the view passes drawable-state changes on to onStateChange.
        return true;
    }

    @Override
    public void inflate(@NonNull Resources res, @NonNull XmlPullParser parser, @NonNull AttributeSet attrs, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        super.inflate(res, parser, attrs, theme);

        TypedArray a;
        // Resolves theme attributes when a theme is given; otherwise only plain resource values
        // can be read.
        if (theme != null) {
            a = theme.obtainStyledAttributes(attrs, ResourceIds.ColorStateDrawable, 0, 0);
        } else {
            a = res.obtainAttributes(attrs, ResourceIds.ColorStateDrawable);
        }
        state.cornerRadius = a.getDimensionPixelSize(ResourceIds.cornerRadius, 0);

        state.intrinsicWidth = a.getDimensionPixelSize(ResourceIds.intrinsicWidth, -1);
        state.intrinsicHeight = a.getDimensionPixelSize(ResourceIds.intrinsicHeight, -1);

        // Missing colours fall back to normalColor, except focusedColor, which falls back to
        // hoveredColor. Example: setting only normal and hovered makes focused use the hovered
        // colour.
        state.normalColor = a.getColor(ResourceIds.normalColor, 0);
        state.pressedColor = a.getColor(ResourceIds.pressedColor, state.normalColor);
        state.hoveredColor = a.getColor(ResourceIds.hoveredColor, state.normalColor);
        state.focusedColor = a.getColor(ResourceIds.focusedColor, state.hoveredColor);
        state.activatedColor = a.getColor(ResourceIds.activatedColor, state.normalColor);
        state.checkedColor = a.getColor(ResourceIds.checkedColor, state.normalColor);
        state.hoveredCheckedColor = a.getColor(ResourceIds.hoveredCheckedColor, state.normalColor);
        state.disabledColor = a.getColor(ResourceIds.disabledColor, state.normalColor);

        a.recycle();

        cornerRadii = new float[]{
                state.cornerRadius, state.cornerRadius,
                state.cornerRadius, state.cornerRadius,
                state.cornerRadius, state.cornerRadius,
                state.cornerRadius, state.cornerRadius
        };

        // The colours are pushed into the effect only after all of them have been read.
        syncColorsToEffect();
    }
}
