/*
 * Clips a view, typically a RecyclerView item view, to a rounded rectangle whose rounded corners
 * are picked by an int corner type. applyOutline either applies the outline at once or posts that
 * work to the item view after a delay. applyOutlineNow leaves the view alone while Folme reports
 * it as dragging; otherwise it installs a RoundedOutlineProvider with clipping on, or removes the
 * provider and clipping for unknown types. The provider rebuilds the path from the view's current
 * width and height each time the outline is requested.
 */
package app.decoration;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.recyclerview.widget.RecyclerView;

import miuix.animation.Folme;

public abstract class CornerOutlineHelper {

    public static RoundedOutlineProvider createOutlineProvider(final int cornerType, final float radius) {
        return new RoundedOutlineProvider(cornerType, radius);
    }

    public static void applyOutline(RecyclerView.ViewHolder holder, final int cornerType, final float radius, boolean delayed, long delay) {
        final View itemView = holder.itemView;
        if (delayed) {
            // A non-positive delay falls back to 100 ms; the posted task goes through
            // applyOutlineNow, so the dragging check happens when it runs, not when it is posted.
            itemView.postDelayed(() -> applyOutlineNow(itemView, cornerType, radius), delay > 0 ? delay : 100L);
        } else {
            applyOutlineNow(itemView, cornerType, radius);
        }
    }

    // Corner types: 1 rounds all corners, 2 the top ones, 4 the bottom ones; any other value clears the outline
    public static void applyOutlineNow(View target, int cornerType, float radius) {
        if (Folme.isInDraggingState(target)) {
            return;
        }
        if (cornerType == 2 || cornerType == 1 || cornerType == 4) {
            target.setOutlineProvider(createOutlineProvider(cornerType, radius));
            target.setClipToOutline(true);
        } else {
            // A view that got an outline from an earlier call is drawn unclipped again after this
            // branch.
            target.setOutlineProvider(null);
            target.setClipToOutline(false);
        }
    }

    public static class RoundedOutlineProvider extends ViewOutlineProvider {
        public int cornerType;
        public float radius;

        public RoundedOutlineProvider(int cornerType, float radius) {
            this.cornerType = cornerType;
            this.radius = radius;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            Path path = new Path();
            float[] radii = null;
            RectF rect = new RectF(0, 0, view.getWidth(), view.getHeight());
            if (cornerType == 2) {
                // The eight radii are x/y pairs in Path order top-left, top-right, bottom-right,
                // bottom-left, so type 2 rounds only the two top corners and type 4 only the two
                // bottom ones.
                radii = new float[]{radius, radius, radius, radius, 0f, 0f, 0f, 0f};
            } else if (cornerType == 4) {
                radii = new float[]{0f, 0f, 0f, 0f, radius, radius, radius, radius};
            } else if (cornerType == 1) {
                radii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
            }
            // For any other type the outline is left unset.
            if (radii != null) {
                path.addRoundRect(rect, radii, Path.Direction.CW);
                // Zero alpha makes any shadow cast from this outline fully transparent.
                outline.setAlpha(0.0f);
                outline.setConvexPath(path);
            }
        }
    }
}
