package miui.notification.management.widget.view.screenview;

import miui.notification.management.widget.view.screenview.gesture.ScreenViewScaleListener;

/** Lets the pinch listener read and change the ScreenView's touch state. */
class ScaleListenerCallbackImpl implements ScreenViewScaleListener.Callback {
    /** ScreenViewTouchHelper's pinching state. */
    private static final int TOUCH_STATE_PINCHING = 4;

    private final ScreenView mScreenView;

    ScaleListenerCallbackImpl(ScreenView screenView) {
        mScreenView = screenView;
    }

    @Override
    public void finishCurrentGesture() {
        mScreenView.mTouchHelper.finishCurrentGesture();
    }

    @Override
    public int getTouchState() {
        return mScreenView.mTouchHelper.getTouchState();
    }

    @Override
    public void setTouchStatePinching() {
        mScreenView.mTouchHelper.setTouchState(null, TOUCH_STATE_PINCHING);
    }
}
