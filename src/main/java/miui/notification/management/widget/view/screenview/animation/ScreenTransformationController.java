/*
 * Turns a paged view's horizontal scroll into per-child visual transforms, and gives each
 * transition effect id a snap tension and duration. updateChildTransformation measures how far the
 * screen center sits from a child's center, in child widths, and passes that offset to the private
 * method for the effect id. Every such method writes alpha, translation, scale, pivot, all three
 * rotations and camera distance, so switching effects leaves no stale value on a child. The only
 * shared state is the default camera distance given to the constructor.
 */
package miui.notification.management.widget.view.screenview.animation;

import android.view.View;

public class ScreenTransformationController {
    private final float mDefaultCameraDistance;
    
    public ScreenTransformationController(float cameraDistance) {
        mDefaultCameraDistance = cameraDistance;
    }
    
    /**
     * Immutable pair of overshoot tension and snap duration returned by getTransitionConfig; a
     * tension of 0 given to ScreenViewOvershootInterpolator means no overshoot.
     */
    public static class TransitionConfig {
        public final float tension;
        public final int duration;
        
        public TransitionConfig(float tension, int duration) {
            this.tension = tension;
            this.duration = duration;
        }
    }
    
    private static final float ALPHA_100 = 1.0f;
    private static final float ALPHA_70 = 0.7f;
    private static final float ALPHA_30 = 0.3f;
    private static final float SCALE_100 = 1.0f;
    private static final float SCALE_60 = 0.6f;
    private static final float SCALE_40 = 0.4f;
    private static final float FALL_ROTATION_MULTIPLIER = 30.0f;
    private static final float ROTATION_90_DEGREES = 90.0f;
    private static final float ROTATION_45_DEGREES = 45.0f;
    private static final float STACK_TRANSLATION_X_FACTOR = 3.0f;
    private static final float STACK_TRANSLATION_Y_FACTOR = 0.5f;
    
    private void applyClassicTransformation(View view) {
        resetTransformation(view);
    }
    
    private void applyCrossFadeTransformation(View view, float offset, float layoutWidth, float layoutHeight) {
        // Offset 0 means the child is centered, and beyond ±1 it is more than one width away; both
        // cases get the identity transform.
        if (offset == 0 || Math.abs(offset) > 1) {
            resetTransformation(view);
            return;
        }
        // Alpha falls from 1.0 at the center to 0.3 at offset ±1, so offset 0.5 gives 0.3 + 0.7 ×
        // 0.5 = 0.65.
        view.setAlpha(ALPHA_30 + (ALPHA_70 * (1 - Math.abs(offset))));
        view.setTranslationX(0);
        view.setTranslationY(0);
        view.setScaleX(SCALE_100);
        view.setScaleY(SCALE_100);
        view.setPivotX(0);
        view.setPivotY(0);
        view.setRotation(0);
        view.setRotationX(0);
        view.setRotationY(0);
        setCameraDistance(view, mDefaultCameraDistance);
    }
    
    private void applyCubeTransformation(View view, float offset, float layoutWidth, float layoutHeight, float halfHeight) {
        if (offset == 0 || Math.abs(offset) > 1) {
            resetTransformation(view);
            return;
        }
        view.setAlpha(ALPHA_100);
        view.setTranslationX(0);
        view.setTranslationY(0);
        view.setScaleX(SCALE_100);
        view.setScaleY(SCALE_100);
        // A negative offset means the child lies right of the screen center, so it hinges on its
        // left edge; a child to the left hinges on its right edge, the edge it shares with its
        // neighbor.
        view.setPivotX(offset < 0 ? 0 : layoutWidth);
        view.setPivotY(halfHeight);
        view.setRotation(0);
        view.setRotationX(0);
        // Offset 0.5 turns the child -45 degrees about the vertical axis, using a fixed camera
        // distance of 5000 in place of the default.
        view.setRotationY(offset * -90.0f);
        setCameraDistance(view, 5000.0f);
    }
    
    private void applyFallDownTransformation(View view, float offset, float layoutWidth, float layoutHeight, float halfWidth) {
        if (offset == 0 || Math.abs(offset) > 1) {
            resetTransformation(view);
            return;
        }
        view.setAlpha(ALPHA_100);
        view.setTranslationX(0);
        view.setTranslationY(0);
        view.setScaleX(SCALE_100);
        view.setScaleY(SCALE_100);
        // Pivot at the bottom middle, with rotation of -30 × offset degrees, so offset 0.5 tilts
        // the child -15 degrees about that point.
        view.setPivotX(halfWidth);
        view.setPivotY(layoutHeight);
        view.setRotation(-offset * FALL_ROTATION_MULTIPLIER);
        view.setRotationX(0);
        view.setRotationY(0);
        setCameraDistance(view, mDefaultCameraDistance);
    }
    
    private void applyLeftPageTransformation(View view, float offset, float layoutWidth, float layoutHeight, float halfHeight) {
        if (offset == 0 || Math.abs(offset) > 1) {
            resetTransformation(view);
            return;
        }
        view.setAlpha(ALPHA_100 - Math.abs(offset));
        view.setTranslationY(0);
        // ALPHA_30 acts here as a plain 0.3 factor: for width 1000, offset 0.5 gives 500 - 150 =
        // 350 and offset -0.5 gives -650, so both neighbors are pulled left.
        view.setTranslationX(layoutWidth * offset - layoutWidth * Math.abs(offset) * ALPHA_30);
        float scale = SCALE_100 + offset * ALPHA_30;
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setPivotX(0);
        view.setPivotY(halfHeight);
        view.setRotation(0);
        view.setRotationX(0);
        view.setRotationY(-offset * ROTATION_45_DEGREES);
        setCameraDistance(view, 5000.0f);
    }
    
    private void applyRotateTransformation(View view, float offset, float layoutWidth, float layoutHeight, float halfWidth, float halfHeight) {
        if (offset == 0 || Math.abs(offset) > 1) {
            resetTransformation(view);
            return;
        }
        view.setAlpha(ALPHA_100 - Math.abs(offset));
        // Offset × width is exactly the gap between the two centers, so this shift keeps the child
        // centered on screen while it fades and turns about its middle.
        view.setTranslationX(layoutWidth * offset);
        view.setTranslationY(0);
        view.setScaleX(SCALE_100);
        view.setScaleY(SCALE_100);
        view.setPivotX(halfWidth);
        view.setPivotY(halfHeight);
        view.setRotation(0);
        view.setRotationX(0);
        view.setRotationY(-offset * ROTATION_90_DEGREES);
        setCameraDistance(view, 5000.0f);
    }
    
    private void applyStackTransformation(View view, float offset, float layoutWidth, float layoutHeight) {
        // Only a child left of the screen center (positive offset) is stacked; the centered child
        // and the children to its right keep the identity transform.
        if (offset <= 0) {
            resetTransformation(view);
            return;
        }
        float alpha = ALPHA_100 - offset;
        view.setAlpha(alpha);
        // Offset 0.5 gives alpha 0.5, scale 0.8 and scaleDiff 0.2, so with the top-left pivot the
        // child shrinks and moves 0.6 widths right and 0.1 heights down.
        float scale = SCALE_60 + SCALE_40 * alpha;
        float scaleDiff = SCALE_100 - scale;
        view.setTranslationX(layoutWidth * scaleDiff * STACK_TRANSLATION_X_FACTOR);
        view.setTranslationY(layoutHeight * scaleDiff * STACK_TRANSLATION_Y_FACTOR);
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setPivotX(0);
        view.setPivotY(0);
        view.setRotation(0);
        view.setRotationX(0);
        view.setRotationY(0);
        setCameraDistance(view, mDefaultCameraDistance);
    }
    
    private void setCameraDistance(View view, float distance) {
        // Skips the platform call when the view already has this exact distance, since every
        // transform pass sets it.
        if (view.getCameraDistance() == distance) {
            return;
        }
        view.setCameraDistance(distance);
    }
    
    /**
     * Ids 0 and 3 share tension 1.3 and 300 ms, the values of DEFAULT_OVER_SHOOT_TENSION and
     * DEFAULT_SCREEN_SNAP_DURATION. Id 6 and any id without a case return null, which callers must
     * handle.
     */
    public TransitionConfig getTransitionConfig(int transitionEffect) {
        switch (transitionEffect) {
            case 8:
                return new TransitionConfig(1.3f, 330);
                
            case 7:
                return new TransitionConfig(0.0f, 270);
                
            case 1:
            case 2:
                return new TransitionConfig(0.0f, 270);
                
            case 5:
                return new TransitionConfig(0.0f, 330);
                
            case 4:
                return new TransitionConfig(0.0f, 330);
                
            case 0:
            case 3:
                return new TransitionConfig(1.3f, 300);
                
            default:
                return null;
        }
    }
    
    /**
     * Identity state used by the classic effect and by the guard branch of every effect method.
     */
    public void resetTransformation(View view) {
        view.setAlpha(ALPHA_100);
        view.setTranslationX(0);
        view.setTranslationY(0);
        view.setPivotX(0);
        view.setPivotY(0);
        view.setRotation(0);
        view.setRotationX(0);
        view.setRotationY(0);
        view.setScaleX(SCALE_100);
        view.setScaleY(SCALE_100);
        setCameraDistance(view, mDefaultCameraDistance);
    }
    
    public void updateChildTransformation(View child, int effect, int screenWidth, int scrollX) {
        int left = child.getLeft();
        float childWidth = child.getMeasuredWidth();
        float childHeight = child.getMeasuredHeight();
        float childHalfWidth = childWidth / 2;
        float childHalfHeight = childHeight / 2;
        // Distance of the screen center from the child center, in child widths
        float offset = (scrollX + screenWidth / 2.0f - left - childHalfWidth) / childWidth;
        
        // With a 1080 px screen and 1080 px children at scrollX 1080, the child at left 1080 gets
        // offset 0, the one at left 0 gets 1 and the one at 2160 gets -1. Effect ids without a
        // case leave the child untouched.
        switch (effect) {
            case 7:
                applyStackTransformation(child, offset, childWidth, childHeight);
                break;
                
            case 8:
                applyRotateTransformation(child, offset, childWidth, childHeight, childHalfWidth, childHalfHeight);
                break;
                
            case 3:
                applyFallDownTransformation(child, offset, childWidth, childHeight, childHalfWidth);
                break;
                
            case 5:
                applyLeftPageTransformation(child, offset, childWidth, childHeight, childHalfHeight);
                break;
                
            case 4:
                applyCubeTransformation(child, offset, childWidth, childHeight, childHalfHeight);
                break;
                
            case 2:
                applyCrossFadeTransformation(child, offset, childWidth, childHeight);
                break;
                
            case 0:
            case 1:
                applyClassicTransformation(child);
                break;
                
            default:
                break;
        }
    }
}
