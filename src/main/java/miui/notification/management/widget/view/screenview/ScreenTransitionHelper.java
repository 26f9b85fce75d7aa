package miui.notification.management.widget.view.screenview;

import android.view.View;

import miui.notification.management.widget.view.screenview.animation.ScreenTransformationController;

/**
 * Holds ScreenView's transition effect: sets the snap tension and duration the effect asks for,
 * and transforms each screen from its offset before it is drawn.
 */
class ScreenTransitionHelper {
    private final ScreenView mScreenView;
    private final ScreenTransformationController mController;
    private final float mCameraDistance;
    private int mTransitionType = ScreenView.SCREEN_TRANSITION_TYPE_CLASSIC;

    public ScreenTransitionHelper(ScreenView screenView, ScreenTransformationController controller,
            float cameraDistance) {
        mScreenView = screenView;
        mController = controller;
        mCameraDistance = cameraDistance;
    }

    /**
     * An effect the controller has no config for is ignored. Screens are put back to the identity
     * state so that no transform of the previous effect stays.
     */
    public void setScreenTransitionType(int type) {
        ScreenTransformationController.TransitionConfig config = mController.getTransitionConfig(type);
        if (config == null) {
            return;
        }
        mTransitionType = type;
        mScreenView.mScrollManager.setOvershootTension(config.tension);
        mScreenView.mScrollManager.setScreenSnapDuration(config.duration);
        for (int i = 0; i < mScreenView.getScreenCount(); i++) {
            mController.resetTransformation(mScreenView.getChildAt(i));
        }
        mScreenView.setCameraDistance(mCameraDistance);
        mScreenView.invalidate();
    }

    /**
     * Indicators are children too but are never transformed.
     */
    public void updateChildStaticTransformation(View child, int screenWidth, int scrollX) {
        if (mScreenView.indexOfChild(child) >= mScreenView.getScreenCount()) {
            return;
        }
        mController.updateChildTransformation(child, mTransitionType, screenWidth, scrollX);
    }
}
