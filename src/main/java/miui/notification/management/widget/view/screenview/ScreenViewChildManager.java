/*
 * Keeps ScreenView's screen count and indicator bookkeeping in step with its child list by writing
 * ScreenView's package-private fields directly. Screens occupy child positions 0 to
 * getScreenCount() - 1, so insertion and removal ranges are computed against that count and
 * mirrored for right-to-left navigation.
 */
package miui.notification.management.widget.view.screenview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

class ScreenViewChildManager {
  private final ScreenView mScreenView;

  public ScreenViewChildManager(ScreenView screenView) {
    this.mScreenView = screenView;
  }

  public void addIndicator(View indicator, FrameLayout.LayoutParams layoutParams) {
    this.mScreenView.mIndicatorHelper.addIndicator(indicator, layoutParams);
  }

  public void addScreen(View screen, int index, ViewGroup.LayoutParams layoutParams) {
    int i = this.mScreenView.getScreenCount();
    boolean isRTL = this.mScreenView.mNavigationHelper.isRTL();
    // A negative index appends at the end; in RTL the end is position 0.
    int actualIndex = isRTL ? 0 : i;
    if (index >= 0) {
      // With 3 screens, right-to-left index 1 maps to 3 - 1 = 2, while a left-to-right index of 5
      // is clamped to 3.
      actualIndex = isRTL ? i - index : Math.min(index, i);
    }
    this.mScreenView.mIndicatorHelper.onScreenAdded(actualIndex);
    // The count and scroll bounds are updated before the child is inserted.
    this.mScreenView.mScreenCounter++;
    this.mScreenView.mScrollManager.refreshScrollBound(
        this.mScreenView.mChildScreenWidth,
        this.mScreenView.getScreenCount(),
        this.mScreenView.mOverScrollRatio,
        this.mScreenView.mScreenWidth,
        this.mScreenView.mScrollWholeScreen,
        this.mScreenView.mVisibleRange);
    this.mScreenView.superAddView(screen, actualIndex, layoutParams);
  }

  public void prepareRemoveAllViews() {
    this.mScreenView.mScreenCounter = 0;
    this.mScreenView.mIndicatorHelper.setIndicatorCount(0);
  }

  public int[] prepareRemoveScreens(int startIndex, int count) {
    int screenCount = this.mScreenView.getScreenCount();
    // In right-to-left mode the range is shifted so that it ends at the inner position of
    // startIndex.
    int adjustedStartIndex = this.mScreenView.mNavigationHelper.isRTL()
        ? (this.mScreenView.mNavigationHelper.toInnerIndex(startIndex, false) - count + 1)
        : startIndex;
    if (adjustedStartIndex >= 0 && adjustedStartIndex < screenCount) {
      // Holds the start and a count clamped to the screens left: with 5 screens, start 3 and count
      // 4 give [3, 2].
      int[] result = new int[] {
          adjustedStartIndex,
          Math.min(count, screenCount - adjustedStartIndex)
      };
      this.mScreenView.mIndicatorHelper.onScreensRemoved(adjustedStartIndex, result[1]);
      this.mScreenView.mScreenCounter = 0;
      return result;
    }
    return null;
  }

  public void removeIndicator(View indicator) {
    this.mScreenView.mIndicatorHelper.removeIndicator(indicator);
  }

  public void setOnLongClickListener(View.OnLongClickListener listener) {
    int screenCount = this.mScreenView.getScreenCount();
    // Covers screen children only, not the indicators stored after them.
    for (int i = 0; i < screenCount; i++) {
      this.mScreenView.getChildAt(i).setOnLongClickListener(listener);
    }
  }
}
