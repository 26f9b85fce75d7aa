/*
 * Lays out its first getScreenCount() children side by side as horizontally scrolled pages, with
 * any indicator children stored after them, and moves between pages by touch, focus keys and
 * snapping. Helpers built in the constructor split the work: mTouchHelper handles touch,
 * mScrollManager handles scroll positions and snapping, mTransitionHelper sets per-child draw
 * transforms, mNavigationHelper tracks the current page and mChildManager handles insertion and
 * removal. The helpers read and write this class's package-private fields, such as mScreenCounter,
 * mCurrentScreen and the widths. onMeasure derives the widths and mVisibleRange and refreshes the
 * scroll bounds, which layout and snapping then rely on.
 */
package miui.notification.management.widget.view.screenview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import miui.notification.management.R;
import miui.notification.management.widget.view.screenview.animation.ScreenTransformationController;
import miui.notification.management.widget.view.screenview.config.ScreenViewConstants;
import miui.notification.management.widget.view.screenview.gesture.GestureVelocityTracker;
import miui.notification.management.widget.view.screenview.gesture.ScreenViewScaleListener;
import miui.notification.management.widget.view.screenview.gesture.ScreenViewTouchHelper;

public class ScreenView extends ViewGroup {
  public static final int FLING_ALIGN = 4;
  public static final int FLING_CANCEL = 3;
  public static final int FLING_LEFT = 1;
  public static final int FLING_RIGHT = 2;
  private static final float NANOTIME_DIV = 1.0E+09F;
  public static final int SCREEN_TRANSITION_TYPE_CLASSIC = 0;
  public static final int SCREEN_TRANSITION_TYPE_CLASSIC_NO_OVER_SHOOT = 1;
  public static final int SCREEN_TRANSITION_TYPE_CROSSFADE = 2;
  public static final int SCREEN_TRANSITION_TYPE_CUBE = 4;
  public static final int SCREEN_TRANSITION_TYPE_FALLDOWN = 3;
  public static final int SCREEN_TRANSITION_TYPE_LEFTPAGE = 5;
  public static final int SCREEN_TRANSITION_TYPE_RIGHTPAGE = 6;
  public static final int SCREEN_TRANSITION_TYPE_ROTATE = 8;
  public static final int SCREEN_TRANSITION_TYPE_STACK = 7;
  private static final String TAG = "ScreenView";
  private final float DEFAULT_CAMERA_DISTANCE = ScreenViewConstants.getDefaultCameraDistance();
  /**
   * Widest measured screen child, set in onMeasure only when at least one screen exists.
   */
  int mChildScreenWidth;
  int mCurrentScreen;
  boolean mFirstLayout = true;
  int mHeightMeasureSpec;
  int mMaximumVelocity;
  /**
   * Handed to the scroll manager on every bound refresh; starts at about one third.
   */
  float mOverScrollRatio = 0.33333334F;
  /**
   * mScreenWidth as of the previous layout; a change between layouts makes onLayout re-apply the
   * current screen.
   */
  private int mPrevScreenWidth = 0;
  /**
   * Count of leading children that are screens, kept by the child manager; it is not
   * getChildCount(), which also includes indicators.
   */
  int mScreenCounter = 0;
  ScreenIndicatorHelper mIndicatorHelper;
  ScreenNavigationHelper mNavigationHelper;
  ScreenViewScrollManager mScrollManager;
  /**
   * Content width, which is the width spec size minus horizontal padding.
   */
  int mScreenWidth = 0;
  boolean mScrollWholeScreen;
  ScreenViewTouchHelper mTouchHelper;
  int mTouchSlop;
  private ScreenViewChildManager mChildManager;
  private ScreenTransitionHelper mTransitionHelper;
  /**
   * Number of screens that fit across the content width, never below 1 once measured.
   */
  int mVisibleRange = 1;
  int mWidthMeasureSpec;

  public ScreenView(Context paramContext) {
    this(paramContext, null);
  }

  public ScreenView(Context paramContext, AttributeSet paramAttributeSet) {
    this(paramContext, paramAttributeSet, 0);
  }

  public ScreenView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
    super(paramContext, paramAttributeSet, paramInt);
    setAlwaysDrawnWithCacheEnabled(true);
    setClipToPadding(true);
    this.mScrollManager =
        new ScreenViewScrollManager(new ScrollManagerCallbackImpl(this));
    this.mScrollManager.init(getContext());
    this.mIndicatorHelper =
        new ScreenIndicatorHelper(new IndicatorHelperCallbackImpl(this), R.drawable.ic_indicator);
    this.mNavigationHelper = new ScreenNavigationHelper(this);
    this.mChildManager = new ScreenViewChildManager(this);
    ScreenTransformationController controller =
        new ScreenTransformationController(this.DEFAULT_CAMERA_DISTANCE);
    this.mTransitionHelper =
        new ScreenTransitionHelper(this, controller, this.DEFAULT_CAMERA_DISTANCE);
    // Starts on inner index 0; onMeasure later re-applies mCurrentScreen on the first pass.
    this.mNavigationHelper.setCurrentScreenInner(0);
    ViewConfiguration configuration = ViewConfiguration.get(getContext());
    this.mTouchSlop = configuration.getScaledTouchSlop();
    this.mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
    // The tracker gets the platform touch slop, so drags shorter than that distance can be told
    // apart from taps.
    GestureVelocityTracker tracker = new GestureVelocityTracker(this.mTouchSlop);
    ScaleGestureDetector detector =
        new ScaleGestureDetector(
            getContext(), new ScreenViewScaleListener(new ScaleListenerCallbackImpl(this)));
    this.mTouchHelper =
        new ScreenViewTouchHelper(new TouchHelperCallbackImpl(this), tracker, detector);
  }

  /**
   * ViewGroup's other addView overloads end up here, so every added child is counted as a screen;
   * the child manager then calls superAddView, because calling super.addView here would skip that
   * count.
   */
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    mChildManager.addScreen(child, index, params);
  }

  public void computeScroll() {
    this.mScrollManager.computeScroll();
  }

  public boolean dispatchUnhandledMove(View paramView, int paramInt) {
    // Focus keys move one screen at a time, and only when a neighbour exists; at screen 0,
    // FOCUS_LEFT falls through to the default handling.
    if (paramInt == FOCUS_LEFT && this.mCurrentScreen > 0) {
      this.mScrollManager.snapToScreen(this.mCurrentScreen - 1, 0, false, null);
      return true;
    }
    if (paramInt == FOCUS_RIGHT && this.mCurrentScreen < getScreenCount() - 1) {
      this.mScrollManager.snapToScreen(this.mCurrentScreen + 1, 0, false, null);
      return true;
    }
    return super.dispatchUnhandledMove(paramView, paramInt);
  }

  public boolean drawChild(Canvas canvas, View child, long paramLong) {
    // The transition transform depends on the current scroll X, so it is refreshed just before
    // each child is drawn.
    this.mTransitionHelper.updateChildStaticTransformation(child, getMeasuredWidth(), getScrollX());
    return super.drawChild(canvas, child, paramLong);
  }

  public final int getScreenCount() {
    return this.mScreenCounter;
  }

  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Lets any scroll state pending in the scroll manager take effect as soon as the view is
    // attached.
    computeScroll();
  }

  public boolean onInterceptTouchEvent(MotionEvent event) {
    return mTouchHelper.handleInterceptTouch(event);
  }

  public void onLayout(boolean paramBoolean, int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
    // Only screens are placed below. Each visible one sits right after the previous, starting at x
    // 0 and at the top padding, and GONE screens take no width. Left padding goes to the scroll
    // manager through onMeasure.
    this.mIndicatorHelper.updateIndicatorPositions(getScrollX(), true);
    int arr = getScreenCount();
    paramInt1 = 0;
    int viewCount = 0;
    while (viewCount < arr) {
      View child = getChildAt(viewCount);
      if (child.getVisibility() != View.GONE) {
        child.layout(
            paramInt1,
            getPaddingTop(),
            paramInt1 + child.getMeasuredWidth(),
            getPaddingTop() + child.getMeasuredHeight());
        paramInt1 += child.getMeasuredWidth();
      }
      viewCount++;
    }
    // In whole-screen mode the current page is rounded down to the start of its group: with
    // mVisibleRange 3 and mCurrentScreen 4, 4 % 3 = 1, so screen 3 becomes current.
    if (this.mScrollWholeScreen) {
      paramInt3 = this.mCurrentScreen;
      if (paramInt3 % this.mVisibleRange > 0) {
        paramInt1 = paramInt3 % this.mVisibleRange;
        this.mNavigationHelper.setCurrentScreen(paramInt3 - paramInt1, true);
        this.mPrevScreenWidth = this.mScreenWidth;
        return;
      }
    }
    // After a width change, such as a rotation, the current screen is set again so the scroll
    // offset matches the new width; the very first layout is skipped because the previous width is
    // still 0.
    if (this.mPrevScreenWidth > 0 && this.mPrevScreenWidth != this.mScreenWidth) {
      this.mNavigationHelper.setCurrentScreen(this.mCurrentScreen, true);
    }
    this.mPrevScreenWidth = this.mScreenWidth;
  }

  /**
   * Indicators are measured first, then screens. This view's measured size is the larger of the
   * widest and tallest child of either kind plus padding, resolved against the specs.
   */
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    this.mWidthMeasureSpec = widthMeasureSpec;
    this.mHeightMeasureSpec = heightMeasureSpec;
    int k = getScreenCount();
    int i = 0;
    int j = 0;
    int indicatorHeight = 0;
    // Indicator children are stored after the screens.
    while (i < this.mIndicatorHelper.getIndicatorCount()) {
      View child = getChildAt(i + k);
      ViewGroup.LayoutParams params = child.getLayoutParams();
      child.measure(
          ViewGroup.getChildMeasureSpec(
              widthMeasureSpec, getPaddingLeft() + getPaddingRight(), params.width),
          ViewGroup.getChildMeasureSpec(
              heightMeasureSpec, getPaddingTop() + getPaddingBottom(), params.height));
      j = Math.max(j, child.getMeasuredWidth());
      indicatorHeight = Math.max(indicatorHeight, child.getMeasuredHeight());
      i++;
    }
    i = 0;
    int m = 0;
    int screenHeight = 0;
    while (i < k) {
      View child = getChildAt(i);
      ViewGroup.LayoutParams params = child.getLayoutParams();
      child.measure(
          ViewGroup.getChildMeasureSpec(
              widthMeasureSpec, getPaddingLeft() + getPaddingRight(), params.width),
          ViewGroup.getChildMeasureSpec(
              heightMeasureSpec, getPaddingTop() + getPaddingBottom(), params.height));
      m = Math.max(m, child.getMeasuredWidth());
      screenHeight = Math.max(screenHeight, child.getMeasuredHeight());
      i++;
    }
    j = Math.max(m, j);
    i = Math.max(screenHeight, indicatorHeight) + (getPaddingTop() + getPaddingBottom());
    setMeasuredDimension(
        resolveSize(j + (getPaddingLeft() + getPaddingRight()), widthMeasureSpec),
        resolveSize(i, heightMeasureSpec));
    if (k > 0) {
      this.mChildScreenWidth = m;
      this.mScreenWidth =
          MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
      this.mScrollManager.updateScreenOffset(getPaddingLeft());
      if (this.mChildScreenWidth > 0) {
        // Rounds the fit count to the nearest whole screen: with content width 1000 and child
        // width 400, (1000 + 200) / 400 = 3.
        this.mVisibleRange =
            Math.max(
                1,
                (this.mScreenWidth + (int) (this.mChildScreenWidth * 0.5F))
                    / this.mChildScreenWidth);
      }
      // Rebuilds the scroll bounds from the freshly derived widths and visible range.
      setOverScrollRatio(this.mOverScrollRatio);
    }
    // On the first measure, the stored current screen is applied now that the widths are known. In
    // right-to-left mode it is first converted with revertIndex.
    if (this.mFirstLayout && this.mVisibleRange > 0) {
      this.mFirstLayout = false;
      setHorizontalScrollBarEnabled(false);
      k = this.mCurrentScreen;
      m = k;
      if (this.mNavigationHelper.isRTL()) {
        m = this.mNavigationHelper.revertIndex(k);
      }
      setCurrentScreen(m);
      setHorizontalScrollBarEnabled(true);
    }
  }

  public void onRestoreInstanceState(Parcelable paramParcelable) {
    // Assumes the state came from onSaveInstanceState; any other Parcelable fails this cast.
    ScreenViewSavedState state = (ScreenViewSavedState) paramParcelable;
    super.onRestoreInstanceState(state.getSuperState());
    int i = state.currentScreen;
    // -1 is the saved state's default, meaning no screen was recorded.
    if (i != -1) {
      this.mNavigationHelper.setCurrentScreen(i, true);
    }
  }

  public Parcelable onSaveInstanceState() {
    Parcelable localParcelable = new ScreenViewSavedState(super.onSaveInstanceState());
    ((ScreenViewSavedState) localParcelable).currentScreen = this.mCurrentScreen;
    return localParcelable;
  }

  public boolean onTouchEvent(MotionEvent event) {
    return mTouchHelper.handleTouch(event);
  }

  public void performAwakenScrollBars() {
    this.awakenScrollBars();
  }

  public void removeAllScreens() {
    // A null result means the range held no screen, for example when there are no screens.
    int[] tmp = mChildManager.prepareRemoveScreens(0, getScreenCount());
    if (tmp != null) {
      super.removeViewsInLayout(tmp[0], tmp[1]);
    }
    // removeViewsInLayout does not request a layout itself, so one is requested here.
    requestLayout();
    invalidate();
  }

  public void removeAllViewsInLayout() {
    // Both counters are reset before the children go, so nothing counts screens or indicators that
    // no longer exist.
    this.mChildManager.prepareRemoveAllViews();
    super.removeAllViewsInLayout();
  }

  public boolean requestChildRectangleOnScreen(View child, Rect rectangle, boolean paramBoolean) {
    int i = indexOfChild(child);
    // Indicators, which sit after the screens, get the default behaviour. A screen is snapped to
    // unless it is already current and the scroller has stopped, in which case false is returned.
    if (i < getScreenCount()) {
      if (i != this.mCurrentScreen || !this.mScrollManager.isScrollerFinished()) {
        this.mScrollManager.snapToScreen(i, 0, false, null);
        return true;
      }
    } else {
      return super.requestChildRectangleOnScreen(child, rectangle, paramBoolean);
    }
    return false;
  }

  public void scrollTo(int x, int y) {
    // Every scroll, including View.scrollBy, passes through this clamp. The clamped X and the time
    // in seconds from nanoTime are handed to the touch helper before scrolling.
    x = this.mScrollManager.clampScrollX(x);
    this.mTouchHelper.setTouchX(x);
    this.mTouchHelper.setSmoothingTime(System.nanoTime() / 1.0E+09F);
    super.scrollTo(x, y);
  }

  public void setCurrentScreen(int paramInt) {
    this.mNavigationHelper.setCurrentScreen(paramInt, false);
  }

  /**
   * Only screens present at this moment get the listener; screens added later and the ScreenView
   * itself do not.
   */
  public void setOnLongClickListener(View.OnLongClickListener l) {
    mChildManager.setOnLongClickListener(l);
  }

  public void setOverScrollRatio(float paramFloat) {
    this.mOverScrollRatio = paramFloat;
    // Also called from onMeasure, so a ratio set before the first measure is applied once real
    // widths exist.
    this.mScrollManager.refreshScrollBound(
        this.mChildScreenWidth,
        getScreenCount(),
        this.mOverScrollRatio,
        this.mScreenWidth,
        this.mScrollWholeScreen,
        this.mVisibleRange);
  }

  public void setScreenTransitionType(int paramInt) {
    this.mTransitionHelper.setScreenTransitionType(paramInt);
  }

  public void setScrollWholeScreen(boolean paramBoolean) {
    // Only stores the flag; it takes effect at the next layout or bound refresh.
    this.mScrollWholeScreen = paramBoolean;
  }

  public void setSeekBarPosition(FrameLayout.LayoutParams paramLayoutParams) {
    this.mIndicatorHelper.setSeekBarPosition(paramLayoutParams);
  }

  public void setSeekPointResource(int paramInt) {
    this.mIndicatorHelper.setSeekPointResource(paramInt);
  }

  public void snapToScreen(int paramInt) {
    // The public index is converted to the inner index first, then snapped with zero velocity.
    this.mScrollManager.snapToScreen(
        this.mNavigationHelper.toInnerIndex(paramInt, false), 0, false, null);
  }

  /**
   * Lets the child manager add a view without going back through the addView override.
   */
  public void superAddView(View paramView, int paramInt, ViewGroup.LayoutParams paramLayoutParams) {
    super.addView(paramView, paramInt, paramLayoutParams);
  }

  public void superRemoveViewAt(int paramInt) {
    super.removeViewAt(paramInt);
  }
}
