package miui.notification.management.widget.view.screenview;

import miui.notification.management.widget.view.screenview.gesture.ScreenViewScaleListener;

/**
 * Routes the scale listener's requests to ScreenView's touch helper, read at call time because the
 * helper is created after the listener.
 */
class ScaleListenerCallbackImpl implements ScreenViewScaleListener.Callback {
    private static final int TOUCH_STATE_PINCHING = 4;

    private final ScreenView mScreenView;

    public ScaleListenerCallbackImpl(ScreenView screenView) {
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
