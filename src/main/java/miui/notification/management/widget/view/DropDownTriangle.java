/*
 * Draws a gray triangle pointing down, centred in the view, half as tall as it is wide.
 */
package miui.notification.management.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/** The small downward triangle drawn after a drop-down title. */
public class DropDownTriangle extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final int mSize;

    public DropDownTriangle(Context context) {
        super(context);
        // The side is 8dp in pixels, rounded.
        mSize = Math.round(8 * context.getResources().getDisplayMetrics().density);
        mPaint.setColor(0xFF8A8A8A);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for twice the side in width and the side in height; resolveSize lets an exact or
        // at-most spec override that.
        setMeasuredDimension(resolveSize(mSize * 2, widthMeasureSpec),
                resolveSize(mSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: side 24 in a 48 by 24 view gives left 12 and top 6, so the tip lands at (24,
        // 18).
        float left = (getWidth() - mSize) / 2f;
        float top = (getHeight() - mSize / 2f) / 2f;
        mPath.reset();
        mPath.moveTo(left, top);
        mPath.lineTo(left + mSize, top);
        mPath.lineTo(left + mSize / 2f, top + mSize / 2f);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}
