/*
 * Stand-in for the maker's overlay mask drawer: while enabled, fills the view (plus an extra height
 * below it) with the mask color over its own drawing.
 */
package miuix.appcompat.app;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class OverlayMaskHelper {
    private final View mView;
    private final Paint mPaint = new Paint();
    private float mExtraHeight;
    private boolean mEnabled;

    public OverlayMaskHelper(View view) {
        mView = view;
    }

    public void setMaskExtraHeight(float height) {
        mExtraHeight = height;
        mView.invalidate();
    }

    public void setMaskColor(int color) {
        mPaint.setColor(color);
        mView.invalidate();
    }

    public void setConfig(OverlayMaskConfig config) {
        mPaint.setColor(config.color);
        mExtraHeight = config.extraHeight;
        mView.invalidate();
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
        mView.setWillNotDraw(!enabled);
        mView.invalidate();
    }

    public void draw(Canvas canvas) {
        if (mEnabled) {
            canvas.drawRect(0, 0, mView.getWidth(), mView.getHeight() + mExtraHeight, mPaint);
        }
    }
}
