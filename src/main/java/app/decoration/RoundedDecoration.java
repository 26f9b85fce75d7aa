/*
 * Base ItemDecoration for drawing rounded shapes behind RecyclerView items. onDraw passes the
 * canvas, parent, state and current adapter to the subclass's drawDecoration. Subclasses can use
 * drawRoundRect to fill a rounded rectangle with the shared paint, and drawDrawable to draw a
 * drawable clipped to a path inside an offscreen layer. findEdgeOffset finds the vertical edge of
 * nearby laid-out items for sizing those shapes, and isRtl reports layout direction. The paint and
 * path are reused between calls rather than allocated per draw.
 */
package app.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.ViewCompat;

public abstract class RoundedDecoration extends RecyclerView.ItemDecoration {
    public int cornerMode;
    public float[] cornerRadii;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path clipPath = new Path();
    public int topInset = 0;
    public int bottomInset = 0;
    public boolean isAnimating = false;

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        drawDecoration(canvas, parent, state, adapter);
    }

    public abstract void drawDecoration(Canvas canvas, RecyclerView parent, RecyclerView.State state, RecyclerView.Adapter adapter);

    public void drawRoundRect(Canvas canvas, RectF rect, float[] radii, Path.Direction direction) {
        // clipPath is reused between calls, so the reset drops the previous shape; without it each
        // call would also repaint every earlier rectangle.
        clipPath.reset();
        clipPath.addRoundRect(rect, radii, direction);
        canvas.drawPath(clipPath, paint);
    }

    public void drawDrawable(Canvas canvas, RectF rect, Path path, Drawable drawable) {
        // The offscreen layer bounded by rect keeps the clip local; restoreToCount(save) below
        // removes both the clip and the layer.
        int save = canvas.saveLayerAlpha(rect, 255);
        canvas.clipPath(path);
        // Bounds are truncated to whole pixels, e.g. left 10.7 and right 99.9 give bounds from 10
        // to 99.
        drawable.mutate().setBounds(new Rect((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom));
        drawable.mutate().draw(canvas);
        canvas.restoreToCount(save);
    }

    // Returns the vertical edge next to the item at index, or -1 when no laid-out neighbour is found
    public int findEdgeOffset(RecyclerView parent, int index, int min, boolean down) {
        int top;
        int height;
        // Going down, the item's own bottom (top + height) is returned only when next >= min and
        // parent.findViewHolderForLayoutPosition(index) is non-null. Otherwise the scan over next..min-1 returns the first
        // neighbour's Y, which includes translation.
        if (down) {
            // Example: index 3 with min 6 scans positions 4 and 5 and returns the Y of the first
            // laid-out one; index 5 with min 6 skips the scan and returns the item's own top plus
            // height, e.g. 200 + 48 = 248.
            int next = index + 1;
            RecyclerView.ViewHolder holder;
            if (next < min || (holder = parent.findViewHolderForLayoutPosition(index)) == null) {
                for (; next < min; next++) {
                    RecyclerView.ViewHolder nextHolder = parent.findViewHolderForLayoutPosition(next);
                    if (nextHolder != null) {
                        return (int) nextHolder.itemView.getY();
                    }
                }
                return -1;
            }
            View v = holder.itemView;
            top = v.getTop();
            height = v.getHeight();
        } else {
            int previous = index - 1;
            // Only index 0 can return its own top; any other index gets the bottom of the nearest
            // laid-out item above it.
            if (previous < 0) {
                RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(index);
                if (holder != null) {
                    return holder.itemView.getTop();
                }
            }
            // Walks upward from index - 1 down to min; example: index 4, min 1, position 3 not
            // laid out, position 2 at Y 100 with height 50 gives 150.
            while (true) {
                if (previous < min) {
                    return -1;
                }
                RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(previous);
                if (holder != null) {
                    View v = holder.itemView;
                    top = (int) v.getY();
                    height = v.getHeight();
                    break;
                }
                previous--;
            }
        }
        // On the downward path top comes from getTop(), which ignores translation; on the upward
        // path it comes from getY(), which includes it.
        return top + height;
    }

    public boolean isRtl(View v) {
        return ViewCompat.getLayoutDirection(v) == View.LAYOUT_DIRECTION_RTL;
    }
}
