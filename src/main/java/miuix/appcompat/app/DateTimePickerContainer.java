/*
 * Implements a LinearLayout that keeps the height from its first nonzero measurement and lays its
 * second child out centered vertically across the full width. While layoutLocked is true, both
 * steps are skipped and the plain LinearLayout results stand.
 */
package miuix.appcompat.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

class DateTimePickerContainer extends LinearLayout {
    public int cachedHeight = 0;
    public boolean layoutLocked;

    public DateTimePickerContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        if (this.layoutLocked) {
            return;
        }
        // Center the second child vertically
        View childAt = getChildAt(1);
        if (childAt != null && childAt.getVisibility() == VISIBLE) {
            int measuredHeight = childAt.getMeasuredHeight();
            // Example: with a container 400 tall and a child 100 tall, (400 - 100) >> 1 gives a
            // top of 150, so the child spans 150 to 250 and is as wide as the container.
            int i5 = (i4 - i2) - measuredHeight;
            i5 >>= 1;
            childAt.layout(0, i5, i3 - i, measuredHeight + i5);
        }
    }

    @Override
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        if (this.layoutLocked) {
            return;
        }
        // Keep the height of the first measurement
        if (this.cachedHeight == 0) {
            this.cachedHeight = getMeasuredHeight();
        } else {
            setMeasuredDimension(MeasureSpec.getSize(i), this.cachedHeight);
        }
    }
}
