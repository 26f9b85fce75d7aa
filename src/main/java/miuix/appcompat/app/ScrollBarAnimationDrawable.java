/*
 * Implements a scrollbar thumb drawable that paints a rounded rectangle in the color read during
 * inflate, with its bounds shifted left by 4 dp. The alpha the host sets through setAlpha is
 * scaled by the color's own alpha and by the progress of a 250 ms linear fade animator. A rise in
 * alpha starts the fade-in, while a fall to a painted alpha of zero cancels it and resets the
 * progress so the next rise fades in again. updateCallback runs on every animation frame before
 * the drawable invalidates itself.
 */
package miuix.appcompat.app;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import app.resources.ResourceIds;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ScrollBarAnimationDrawable extends Drawable {
    public final RectF bounds = new RectF();
    public final Paint paint = new Paint();
    /**
     * Progress of the fade, from 0 to 1; it multiplies every alpha computed in setAlpha.
     */
    public float animationFraction;
    public ValueAnimator fadeAnimator;
    /**
     * The last alpha passed to setAlpha, used to tell rising from falling alpha.
     */
    public int currentAlpha;
    public float cornerRadius;
    public int maxAlpha;
    public int intrinsicWidth;
    public float insetRight;
    public float insetLeft;
    public Runnable updateCallback;

    public ScrollBarAnimationDrawable() {
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.fadeAnimator = ofFloat;
        ofFloat.setDuration(250L);
        this.fadeAnimator.setInterpolator(new LinearInterpolator());
        this.fadeAnimator.addUpdateListener(valueAnimator -> {
            this.animationFraction = valueAnimator.getAnimatedFraction();
            Runnable runnable = this.updateCallback;
            if (runnable != null) {
                runnable.run();
            }
            invalidateSelf();
        });
    }

    @Override
    public void draw(Canvas canvas) {
        RectF rectF = this.bounds;
        float f = this.cornerRadius;
        canvas.drawRoundRect(rectF, f, f, this.paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return this.intrinsicWidth;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void inflate(Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        TypedArray obtainAttributes;
        super.inflate(resources, xmlPullParser, attributeSet, theme);
        if (theme != null) {
            // With a theme, themed attribute references resolve; without one, plain resource
            // attributes are read.
            obtainAttributes = theme.obtainStyledAttributes(attributeSet, ResourceIds.ScrollBarAnimationDrawable, 0, 0);
        } else {
            obtainAttributes = resources.obtainAttributes(attributeSet, ResourceIds.ScrollBarAnimationDrawable);
        }
        this.cornerRadius = obtainAttributes.getDimensionPixelSize(ResourceIds.ScrollBarAnimationDrawable_cornerRadius, 0);
        int color = obtainAttributes.getColor(ResourceIds.ScrollBarAnimationDrawable_color, 0);
        // The color's own alpha caps the painted alpha; the paint's alpha is replaced on every
        // setAlpha call.
        this.maxAlpha = Color.alpha(color);
        this.intrinsicWidth = obtainAttributes.getDimensionPixelSize(ResourceIds.ScrollBarAnimationDrawable_width, 0);
        // Both sides are moved by -4 dp, so the rectangle shifts left without changing width: at
        // density 2, bounds from 100 to 110 become 92 to 102.
        float f = -(resources.getDisplayMetrics().density * 4.0f);
        this.insetLeft = f;
        this.insetRight = f;
        obtainAttributes.recycle();
        this.paint.setColor(color);
    }

    @Override
    public void onBoundsChange(Rect rect) {
        this.bounds.set(rect);
        this.bounds.left += this.insetLeft;
        this.bounds.right += this.insetRight;
    }

    @Override
    public void setAlpha(int i) {
        // start() runs only while the fade is unfinished and the alpha is rising.
        if (i > this.currentAlpha && this.animationFraction < 1.0f) {
            this.fadeAnimator.start();
        }
        // Example: with maxAlpha 128, an incoming 255 and a fraction of 0.5, the paint alpha is
        // 255/255 * 128 * 0.5 = 64, clamped to the range 0 to 255.
        int max = Math.max((int) Math.min((i / 255.0f) * this.maxAlpha * this.animationFraction, 255.0f), 0);
        this.paint.setAlpha(max);
        // Resetting the fraction to 0 after fading out to nothing means the next rise starts the
        // fade-in from the beginning.
        if (this.currentAlpha > i && max == 0) {
            this.fadeAnimator.cancel();
            this.animationFraction = 0.0f;
        }
        this.currentAlpha = i;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }
}
