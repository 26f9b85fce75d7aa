/*
 * Draws a drawable inside a View, optionally clipped to a rounded rectangle and outlined with a
 * thin stroke. The setters only store state and call invalidate, and onDraw does all of the
 * geometry. On each draw it recomputes the content rectangle from the measured size and padding,
 * sizes the drawable to it, clips, draws, then strokes. setNeedStroke ties the outline to padding
 * and clipToPadding, so the stroke gets room inside the view.
 */
package miuix.miuixbasewidget.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.Arrays;

import androidx.core.content.ContextCompat;

public class RoundCornerImageView extends View {
    public Rect contentBounds;
    public RectF cornerRect;
    public Path clipPath;
    public float[] cornerRadii;
    public float cornerRadius;
    public Paint strokePaint;
    public boolean cornerRadiusEnabled;
    public boolean clipToPadding;
    public boolean needStroke;
    public Drawable imageDrawable;

    public RoundCornerImageView(Context context) {
        super(context);
        this.contentBounds = new Rect();
        this.cornerRect = new RectF();
        this.clipPath = new Path();
        this.cornerRadii = new float[8];
    }

    public void setImageDrawable(int resId) {
        Drawable drawable = ContextCompat.getDrawable(this.getContext(), resId);
        this.setImageDrawable(drawable);
    }

    /**
     * Moving the callback from the old drawable to the new one lets the drawable's own
     * invalidations reach this view. Passing the drawable already held does nothing.
     */
    public void setImageDrawable(Drawable drawable) {
        if (this.imageDrawable != drawable) {
            if (this.imageDrawable != null) {
                this.imageDrawable.setCallback(null);
            }

            if (drawable != null) {
                drawable.setCallback(this);
            }

            this.imageDrawable = drawable;
            this.invalidate();
        }
    }

    /**
     * Needed so that invalidations coming from imageDrawable through its callback are accepted by
     * this view.
     */
    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == this.imageDrawable || super.verifyDrawable(who);
    }

    /**
     * The 0.5 rounds the value when it is later cast to int. Example: densityDpi 480 gives a
     * factor of 3, so 0.51dp becomes 1.53 + 0.5 = 2.03.
     */
    public static float dpToPx(Context context, float dp) {
        return 0.5F + dp * ((float)context.getResources().getConfiguration().densityDpi / 160.0F);
    }

    public static boolean isNightMode(Context context) {
        return context.getResources().getConfiguration().isNightModeActive();
    }

    private float getStrokeWidth() {
        return dpToPx(this.getContext(), 0.51F);
    }

    public final void drawStroke(Canvas canvas) {
        Context context = this.getContext();
        float strokeWidth = dpToPx(context, 0.51F);
        // The paint is built once and then reused, so night mode is read only on the first stroke
        // draw.
        if (this.strokePaint == null) {
            // translucent white outline at night, translucent black otherwise
            this.strokePaint = this.createStrokePaint(strokeWidth, isNightMode(context) ? 872415231 : 436207616);
        }

        // The outline follows cornerRect and cornerRadius, the same shape as the clip, and is
        // drawn after the clip.
        canvas.drawRoundRect(this.cornerRect, this.cornerRadius, this.cornerRadius, this.strokePaint);
    }

    public final Paint createStrokePaint(float strokeWidth, int color) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        return paint;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // With no drawable nothing is drawn at all, including the stroke.
        if (this.imageDrawable != null) {
            if (this.clipToPadding) {
                this.contentBounds.set(this.getPaddingLeft(), this.getPaddingTop(), this.getMeasuredWidth() - this.getPaddingRight(), this.getMeasuredHeight() - this.getPaddingBottom());
            } else {
                this.contentBounds.set(0, 0, this.getMeasuredWidth(), this.getMeasuredHeight());
            }

            this.cornerRect.set(this.contentBounds);
            this.imageDrawable.setBounds(this.contentBounds);
            // All eight entries are x/y radius pairs for the four corners, filled with one value
            // so every corner matches.
            if (this.cornerRadiusEnabled) {
                Arrays.fill(this.cornerRadii, this.cornerRadius);
                this.clipPath.reset();
                this.clipPath.addRoundRect(this.cornerRect, this.cornerRadii, Path.Direction.CW);
                canvas.clipPath(this.clipPath);
            }

            // mutate() gives the drawable its own state, so state changes don't spread to other
            // users of the same resource.
            Drawable mutated = this.imageDrawable.mutate();
            mutated.draw(canvas);
            if (this.needStroke) {
                this.drawStroke(canvas);
            }

        }
    }

    /**
     * The empty body means any background passed here is dropped.
     */
    @Override
    public void setBackground(Drawable drawable) {
    }

    public void setClipToPadding(boolean clipToPadding) {
        if (this.clipToPadding != clipToPadding) {
            this.clipToPadding = clipToPadding;
            this.invalidate();
        }

    }

    public void setCornerRadius(float cornerRadius) {
        if (this.cornerRadius != cornerRadius) {
            this.cornerRadius = cornerRadius;
            this.invalidate();
        }

    }

    public void setCornerRadiusEnabled(boolean cornerRadiusEnabled) {
        if (this.cornerRadiusEnabled != cornerRadiusEnabled) {
            this.cornerRadiusEnabled = cornerRadiusEnabled;
            this.invalidate();
        }

    }

    /**
     * This overwrites any earlier setClipToPadding value. Example: at 480 dpi the stroke width is
     * 2.03, which the cast truncates to 2px of padding on every side.
     */
    public void setNeedStroke(boolean needStroke) {
        this.needStroke = needStroke;
        this.clipToPadding = needStroke;
        // leave room for the outline around the image
        int padding = (int)(needStroke ? this.getStrokeWidth() : 0.0F);
        this.setPadding(padding, padding, padding, padding);
    }
}
