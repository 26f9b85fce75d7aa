package miui.notification.management.widget.view.screenview;

import android.view.View;

import miui.notification.management.widget.view.screenview.animation.ScreenTransformationController;

/** Applies the chosen page transition to each screen while the ScreenView scrolls. */
class ScreenTransitionHelper {
    private final ScreenView mScreenView;
    private final ScreenTransformationController mController;
    private final float mCameraDistance;
    private int mType = -1;

    ScreenTransitionHelper(ScreenView screenView, ScreenTransformationController controller,
            float cameraDistance) {
        mScreenView = screenView;
        mController = controller;
        mCameraDistance = cameraDistance;
    }

    void setScreenTransitionType(int type) {
        if (type == mType) {
            return;
        }
        mType = type;
        for (int i = 0; i < mScreenView.getScreenCount(); i++) {
            mController.resetTransformation(mScreenView.getChildAt(i));
        }
        ScreenTransformationController.TransitionConfig config = mController.getTransitionConfig(type);
        if (config != null) {
            mScreenView.mScrollManager.setOvershootTension(config.tension);
            mScreenView.mScrollManager.setScreenSnapDuration(config.duration);
        }
    }

    void updateChildStaticTransformation(View child, int screenWidth, int scrollX) {
        if (mType >= 0 && mScreenView.indexOfChild(child) < mScreenView.getScreenCount()) {
            child.setCameraDistance(mCameraDistance);
            mController.updateChildTransformation(child, mType, screenWidth, scrollX);
        }
    }
}
