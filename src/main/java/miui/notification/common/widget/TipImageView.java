/*
 * An ImageView that draws like its parent but catches any RuntimeException thrown while drawing.
 * It prints the stack trace and leaves that frame's image undrawn instead of crashing.
 */
package miui.notification.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TipImageView extends ImageView {

    public TipImageView(Context context) {
        this(context, null);
    }

    public TipImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TipImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        try{
            super.onDraw(canvas);
        }catch (RuntimeException e){
            e.printStackTrace();
        }
    }
}
