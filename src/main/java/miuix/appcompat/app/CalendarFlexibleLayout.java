/*
 * Arranges the first three children in one of two layouts. In the single-row layout, the first
 * child sits at the left and is centred vertically, while the second and third are packed against
 * the right edge. In the two-row layout, the first child is on top and the second and third sit
 * side by side below it. onMeasure measures the children, picks the mode by whether their widths
 * fit the padded width, caches the sizes in fields, and derives the height from the mode. onLayout
 * then places children using those same cached fields. The children are captured in
 * onFinishInflate, so this layout must come from XML with at least three children.
 */
package miuix.appcompat.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.resources.DimenRes;

import util.UiModeUtils;

class CalendarFlexibleLayout extends ViewGroup {

    /**
     * Values stored in layoutMode; onLayout and computeMeasuredHeight branch on them.
     */
    public abstract static class LayoutMode {
        public static int HORIZONTAL = 0;
        public static int VERTICAL = 1;
    }

    public View firstView;
    public View secondView;
    public View thirdView;

    /**
     * Cached by storeChildSizes during measure and read by computeMeasuredHeight and onLayout, so
     * they are only valid after onMeasure.
     */
    public int firstWidth;
    public int firstHeight;
    public int secondWidth;
    public int secondHeight;
    public int thirdWidth;
    public int thirdHeight;
    public int horizontalGap;
    public int verticalGap;
    /**
     * The size part of the width spec. It is also used directly as this view's measured width.
     */
    public int availableWidth;

    public int layoutMode;

    public CalendarFlexibleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarFlexibleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Both gaps are fixed pixel sizes read once from dimension resources.
     */
    public CalendarFlexibleLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.horizontalGap = context.getResources().getDimensionPixelSize(DimenRes.horizontalGap);
        this.verticalGap = context.getResources().getDimensionPixelSize(DimenRes.verticalGap);
    }

    /**
     * Must follow measureChildren; getMeasuredWidth and getMeasuredHeight hold the values from the
     * latest measure pass.
     */
    public final void storeChildSizes() {
        firstWidth = firstView.getMeasuredWidth();
        firstHeight = firstView.getMeasuredHeight();

        secondWidth = secondView.getMeasuredWidth();
        secondHeight = secondView.getMeasuredHeight();

        thirdWidth = thirdView.getMeasuredWidth();
        thirdHeight = thirdView.getMeasuredHeight();
    }

    /**
     * Single row only if everything fits. Example: width spec 1000, padding 20 and 20, first 400,
     * second 300, third 200, gap 24 gives 924 <= 960, so HORIZONTAL; with first 450 the total is
     * 974 and the result is VERTICAL.
     */
    public final int chooseLayoutMode(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        storeChildSizes();
        ViewGroup parent = this;
        this.availableWidth = MeasureSpec.getSize(widthMeasureSpec);
        boolean hasSecond = secondView.getVisibility() == VISIBLE;
        boolean hasThird = thirdView.getVisibility() == VISIBLE;
        int secondUsed = hasSecond ? secondView.getMeasuredWidth() : 0;
        int thirdUsed = hasThird ? thirdView.getMeasuredWidth() : 0;
        // A gap is counted only when both the second and third children are visible. The first
        // child's width is always counted, and no gap after it is added.
        int spacingUsed = (hasSecond && hasThird) ? horizontalGap : 0;

        int contentAvailableWidth = availableWidth - parent.getPaddingLeft() - parent.getPaddingRight();
        int totalContentWidth = firstWidth + secondUsed + thirdUsed + spacingUsed;
        if (totalContentWidth <= contentAvailableWidth) {
            return LayoutMode.HORIZONTAL;
        }
        return LayoutMode.VERTICAL;
    }

    /**
     * Example: first 60, second 40, third 48, verticalGap 16, padding 8 and 8. HORIZONTAL gives
     * max(60, 48) + 16 = 76, and VERTICAL gives 60 + 16 + 48 + 16 = 140.
     */
    public final int computeMeasuredHeight() {
        int totalHeight = 0;
        ViewGroup parent = this;
        if (layoutMode == LayoutMode.HORIZONTAL) {
            int centerHeight = Math.max(secondHeight, thirdHeight);
            totalHeight = Math.max(firstHeight, centerHeight);
        } else {
            totalHeight = firstHeight + verticalGap + Math.max(secondHeight, thirdHeight);
        }
        // 加上 padding
        totalHeight += parent.getPaddingTop() + parent.getPaddingBottom();
        return totalHeight;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Children 0, 1 and 2 are assigned in declaration order; any further children are never
        // measured into the mode decision or laid out here.
        firstView = getChildAt(0);
        secondView = getChildAt(1);
        thirdView = getChildAt(2);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // 起始坐标需要加上 padding
        int startX = getPaddingLeft();
        int startY = getPaddingTop();
        // 右边界也需要减去 padding（确保子 view 不会被放到 padding 区域）
        int right = (r - l) - getPaddingRight();
        int bottom = (b - t) - getPaddingBottom();

        if (layoutMode == LayoutMode.HORIZONTAL) {
            // 水平排列，考虑 padding
            int totalHeight = bottom - startY;
            // 第一个 child 垂直居中
            int firstTop = startY + ((totalHeight - firstHeight) >> 1);
            UiModeUtils.layoutChild(this, firstView, startX, firstTop, startX + firstWidth, firstTop + firstHeight);
            
            // 第三个 child（靠右）
            int thirdLeft = right - thirdWidth;
            UiModeUtils.layoutChild(this, thirdView, thirdLeft, startY, right, startY + thirdHeight);

            // 第二个 child（第三个 child 左侧）
            int secondLeft = (thirdView.getVisibility() == VISIBLE) ? thirdLeft - horizontalGap : right;
            int secondRight = secondLeft - secondWidth;
            UiModeUtils.layoutChild(this, secondView, secondRight, startY, secondLeft, startY + secondHeight);
            
        } else {
            // 垂直排列，考虑 padding
            // 第一个 child（顶部）
            UiModeUtils.layoutChild(this, firstView, startX, startY, startX + firstWidth, startY + firstHeight);

            // 第二个 child（下方左侧）
            int secondTop = startY + firstHeight + verticalGap;
            UiModeUtils.layoutChild(this, secondView, startX, secondTop, startX + secondWidth, secondTop + secondHeight);

            // 第三个 child（下方右侧）
            int thirdLeft = startX + secondWidth + horizontalGap;
            UiModeUtils.layoutChild(this, thirdView, thirdLeft, secondTop, thirdLeft + thirdWidth, secondTop + thirdHeight);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // chooseLayoutMode must run first because it measures the children and fills the size
        // fields that computeMeasuredHeight reads.
        layoutMode = chooseLayoutMode(widthMeasureSpec, heightMeasureSpec);
        int measuredHeight = computeMeasuredHeight();
        setMeasuredDimension(availableWidth, measuredHeight);
    }
}
