/*
 * Stand-in for the maker's miuix animation library entry (Folme): only the touch feedback of views
 * that the app asks for.
 */
package miuix.animation;

import android.view.View;

public class Folme {
    /** No drag animation runs here, so no view is in its dragging state. */
    public static boolean isInDraggingState(View view) {
        return false;
    }

    /** Animations of the target object's float properties. */
    public static IStateStyle useValue(Object target) {
        return new IStateStyle(target);
    }

    public static IFolme useAt(View... views) {
        return () -> new ITouchStyle() {
            private float mScale = 1f;

            @Override
            public ITouchStyle setScale(float scale) {
                mScale = scale;
                return this;
            }

            @Override
            public void handleTouchOf(View view) {
                view.setOnTouchListener((v, event) -> {
                    switch (event.getActionMasked()) {
                        case android.view.MotionEvent.ACTION_DOWN:
                            // Pressed: dimmed, scaled as set (1 keeps the size).
                            v.setAlpha(0.6f);
                            v.setScaleX(mScale);
                            v.setScaleY(mScale);
                            break;
                        case android.view.MotionEvent.ACTION_UP:
                        case android.view.MotionEvent.ACTION_CANCEL:
                            v.setAlpha(1f);
                            v.setScaleX(1f);
                            v.setScaleY(1f);
                            break;
                    }
                    return false;
                });
            }
        };
    }
}
