package notification.aggregation.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The clear-all button of the aggregated list: a labelled button whose fade animations the page
 * marks, so that the page leaves its visibility alone while one runs.
 */
public class BaseDismissView extends TextView {
    private boolean mAnimating;

    public BaseDismissView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
    }

    /** Sets the button's label and background. */
    public void applyResources(int textRes, int backgroundRes) {
        setText(textRes);
        setContentDescription(getText());
        setBackgroundResource(backgroundRes);
    }

    public boolean isAnimating() {
        return mAnimating;
    }

    public void setAnimating(boolean animating) {
        mAnimating = animating;
    }
}
