package miui.notification.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An image that dims while it is pressed or disabled. */
public class AlphaImageView extends ImageView {

    public AlphaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        setAlpha(!isEnabled() ? 0.3f : isPressed() ? 0.6f : 1f);
    }
}
