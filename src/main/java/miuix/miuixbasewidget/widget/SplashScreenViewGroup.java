/*
 * Hosts one RoundCornerImageView icon, measuring it as an iconSize square and placing it centred
 * horizontally, slightly above the vertical middle. Both setIcon overloads pass through the apply
 * methods with the stroke off. Those methods do nothing until imageView is set. onMeasure uses
 * imageView directly, so imageView must be assigned before the first measure pass.
 */
package miuix.miuixbasewidget.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

public class SplashScreenViewGroup extends ViewGroup {
    public RoundCornerImageView imageView;
    public int iconSize;

    protected SplashScreenViewGroup(Context context) {
        super(context);
    }

    public void setIcon(Drawable drawable) {
        this.applyIconDrawable(drawable, false);
    }

    public void setIcon(int resId) {
        this.applyIconResource(resId, false);
    }

    public void applyIconResource(int resId, boolean needStroke) {
        if (this.imageView != null) {
            this.imageView.setNeedStroke(needStroke);
            this.imageView.setImageDrawable(resId);
        }
    }

    public void applyIconDrawable(Drawable drawable, boolean needStroke) {
        if (this.imageView != null) {
            this.imageView.setNeedStroke(needStroke);
            this.imageView.setImageDrawable(drawable);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children are positioned only when there is exactly one; otherwise none is laid out.
        if (this.getChildCount() == 1) {
            View child = this.getChildAt(0);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // centred horizontally, slightly above the vertical centre
            left = (this.getMeasuredWidth() - childWidth) / 2;
            // Example: a parent height of 1000 and an icon of 200 give top = 800 × 0.48 = 384,
            // against 400 for true centring.
            top = (int)((float)(this.getMeasuredHeight() - childHeight) * 0.48F);
            child.layout(left, top, left + childWidth, top + childHeight);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The group takes its size from the incoming specs, and the icon is then measured to
        // iconSize in both directions.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int iconSpec = MeasureSpec.makeMeasureSpec(this.iconSize, 1073741824);
        this.imageView.measure(iconSpec, iconSpec);
    }
}
