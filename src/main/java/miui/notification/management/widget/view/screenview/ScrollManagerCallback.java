/*
 * Defines what ScreenViewScrollManager may read from its ScreenView, such as sizes, screen count,
 * the current screen and the touch helper. It also defines what it may trigger: redraws,
 * committing the current screen and moving the indicators. This lets the manager work without
 * direct access to the view's fields.
 */
package miui.notification.management.widget.view.screenview;

import android.view.View;

import miui.notification.management.widget.view.screenview.gesture.ScreenViewTouchHelper;

interface ScrollManagerCallback {

    int getChildScreenWidth();

    int getCurrentScreen();

    int getScreenCount();

    ScreenView getScreenView();

    int getScreenWidth();

    ScreenViewTouchHelper getTouchHelper();

    View getView();

    int getViewScrollX();

    int getVisibleRange();

    void invalidate();

    boolean isScrollWholeScreen();

    void postInvalidate();

    void postInvalidateOnAnimation();

    void setCurrentScreenInner(int index);

    void updateIndicatorPositions(int scrollX, boolean ensureSettled);
}
