/*
 * Text view that can switch to horizontal centering when its text fits on one line.
 */
package miuix.internal.widget;

import androidx.appcompat.widget.AppCompatTextView;

import android.content.Context;
import android.util.AttributeSet;

public class SingleCenterTextView extends AppCompatTextView {
    public boolean mSingleCenterEnabled;

    public SingleCenterTextView(Context context) {
        super(context);
    }

    public SingleCenterTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SingleCenterTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Checked after measuring, because the line count is known only once the layout exists;
        // gravity 1 is Gravity.CENTER_HORIZONTAL and replaces any vertical gravity.
        if (this.mSingleCenterEnabled && getLayout().getLineCount() == 1 && getGravity() != 1) {
            setGravity(1);
        }
    }

    /**
     * Takes effect at the next measure pass.
     */
    public void setEnableSingleCenter(boolean enabled) {
        this.mSingleCenterEnabled = enabled;
    }
}
