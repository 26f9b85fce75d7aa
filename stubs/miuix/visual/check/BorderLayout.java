/*
 * Stand-in for the maker's miuix BorderLayout: a platform FrameLayout that clips its picture to a
 * rounded rectangle and draws a border, thick and in the accent colour while activated (checked).
 */
package miuix.visual.check;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * The outline clips the children to the rounded rectangle; dispatchDraw strokes the border after
 * them, inset by half its width so the whole line stays inside the view.
 */
public class BorderLayout extends FrameLayout {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mCornerRadius;

    public BorderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mPaint.setStyle(Paint.Style.STROKE);
        mCornerRadius = 12 * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mCornerRadius);
            }
        });
        setClipToOutline(true);
    }

    public float getCornerRadius() {
        return mCornerRadius;
    }

    public void setCornerRadius(float radius) {
        mCornerRadius = radius;
        invalidateOutline();
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float stroke = (isActivated() ? 3 : 1) * density;
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(isActivated() ? Color.rgb(0x00, 0x99, 0xFF) : Color.rgb(0xC8, 0xC8, 0xC8));
        canvas.drawRoundRect(stroke / 2, stroke / 2, getWidth() - stroke / 2,
                getHeight() - stroke / 2, mCornerRadius, mCornerRadius, mPaint);
    }
}
