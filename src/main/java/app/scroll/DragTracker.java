/*
 * Watches a touch stream for a ViewGroup and records whether the active pointer has moved past the
 * system touch slop, mostly sideways or mostly up and down. onTouchEvent needs ACTION_DOWN first,
 * which stores the pointer id and start point that later ACTION_MOVE events measure from.
 * ACTION_UP or ACTION_CANCEL resets the direction and lets the parent intercept touches again.
 * isTouchInView is a separate check of whether the first pointer lies inside the view's bounds.
 */
package app.scroll;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class DragTracker {
    private static final int DIR_HORIZONTAL = 1;
    private static final int DIR_VERTICAL = 2;
    private static final int DIR_NONE = 0;
    public float downX;
    public float downY;
    public int activePointerId;
    /**
     * Holds DIR_NONE until a move passes touchSlop, then DIR_HORIZONTAL or DIR_VERTICAL.
     */
    public int direction;
    public int orientation;
    public ViewGroup viewGroup;
    public int touchSlop;
    public DragTracker(ViewGroup vg,int orientation) {
        // With INVALID_POINTER_ID, every ACTION_MOVE is ignored until an ACTION_DOWN has been
        // seen.
        this.activePointerId = MotionEvent.INVALID_POINTER_ID;
        this.viewGroup = vg;
        this.orientation=orientation;
        ViewConfiguration configuration = ViewConfiguration.get(vg.getContext());
        this.touchSlop = configuration.getScaledTouchSlop();
    }

    public void onTouchEvent(MotionEvent event) {
        switch(event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.activePointerId = event.getPointerId(0);
                int index = event.findPointerIndex(activePointerId);
                if (index < 0) {
                    return;
                }
                this.downY = event.getY(index);
                this.downX = event.getX(index);
                this.direction = DIR_NONE;
                break;

            case MotionEvent.ACTION_MOVE:
                if (activePointerId == MotionEvent.INVALID_POINTER_ID) {
                    return;
                }
                int moveIndex = event.findPointerIndex(activePointerId);
                if (moveIndex < 0) {
                    return;
                }
                float moveY = event.getY(moveIndex);
                float moveX = event.getX(moveIndex);
                float dy = moveY - downY;
                float dx = moveX - downX;
                // Once the slop is passed on either axis, the direction is worked out again on
                // every later move, so it can flip. A tie between abs(dx) and abs(dy) counts as
                // vertical. Example: with slop 8, dx 10 and dy 4 give horizontal.
                if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    direction = Math.abs(dx) > Math.abs(dy)? DIR_HORIZONTAL: DIR_VERTICAL;
                }

                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                this.direction = DIR_NONE;
                this.viewGroup.requestDisallowInterceptTouchEvent(false);
                break;
        }
    }

    /**
     * Shifts the event's x and y, which are relative to the view, into window coordinates and
     * compares them against the view's bounds there; right and bottom edges are exclusive.
     */
    public boolean isTouchInView(MotionEvent event) {
        int index = event.findPointerIndex(event.getPointerId(0));
        if (index < 0) {
            return false;
        }
        float y = event.getY(index);
        float x = event.getX(index);
        int[] coords = {0, 0};
        viewGroup.getLocationInWindow(coords);
        int left = coords[0];
        int top = coords[1];
        int bottom = top + viewGroup.getHeight();
        int right = left + viewGroup.getWidth();
        return new Rect(left, top, right, bottom).contains((int) (x + left), (int) (y + top));
    }
}
