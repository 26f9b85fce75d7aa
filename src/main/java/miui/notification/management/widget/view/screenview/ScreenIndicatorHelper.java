package miui.notification.management.widget.view.screenview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps ScreenView's indicator children: the seek bar, one point per screen with the current one
 * selected, and any indicator added from outside. Indicators are laid out by their gravity over
 * the visible part of the view, so they stay in place while the screens scroll.
 */
class ScreenIndicatorHelper {
    /**
     * What the helper needs from the screen view.
     */
    interface Callback {
        Context getContext();

        int getScreenCount();

        View getChildAt(int index);

        int getWidth();

        int getHeight();

        void addIndicatorView(View indicator, ViewGroup.LayoutParams layoutParams);

        void removeIndicatorView(View indicator);
    }

    private final Callback mCallback;
    private final List<View> mIndicators = new ArrayList<>();
    private int mSeekPointResId;
    private LinearLayout mSeekBar;
    private FrameLayout.LayoutParams mSeekBarLayoutParams;
    private int mCurrentScreen;
    private int mLastScrollX = Integer.MIN_VALUE;

    public ScreenIndicatorHelper(Callback callback, int seekPointResId) {
        mCallback = callback;
        mSeekPointResId = seekPointResId;
        mSeekBarLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    public void addIndicator(View indicator, FrameLayout.LayoutParams layoutParams) {
        mIndicators.add(indicator);
        mCallback.addIndicatorView(indicator, layoutParams);
    }

    public void removeIndicator(View indicator) {
        if (mIndicators.remove(indicator)) {
            if (indicator == mSeekBar) {
                mSeekBar = null;
            }
            mCallback.removeIndicatorView(indicator);
        }
    }

    public int getIndicatorCount() {
        return mIndicators.size();
    }

    /**
     * Only 0 is passed, when every child is about to be removed: the indicators are forgotten and
     * the seek bar is built again for the next screen.
     */
    public void setIndicatorCount(int count) {
        while (mIndicators.size() > count) {
            View removed = mIndicators.remove(mIndicators.size() - 1);
            if (removed == mSeekBar) {
                mSeekBar = null;
            }
        }
    }

    public void onScreenAdded(int index) {
        if (mSeekBar == null) {
            mSeekBar = new LinearLayout(mCallback.getContext());
            mSeekBar.setOrientation(LinearLayout.HORIZONTAL);
            mSeekBar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            addIndicator(mSeekBar, mSeekBarLayoutParams);
        }
        ImageView point = new ImageView(mCallback.getContext());
        point.setImageResource(mSeekPointResId);
        mSeekBar.addView(point, Math.min(index, mSeekBar.getChildCount()),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        updateSeekPoints(mCurrentScreen);
    }

    public void onScreensRemoved(int start, int count) {
        if (mSeekBar == null) {
            return;
        }
        int end = Math.min(start + count, mSeekBar.getChildCount());
        if (start < end) {
            mSeekBar.removeViews(start, end - start);
        }
        updateSeekPoints(mCurrentScreen);
    }

    public void setSeekBarPosition(FrameLayout.LayoutParams layoutParams) {
        mSeekBarLayoutParams = layoutParams;
        if (mSeekBar != null) {
            mSeekBar.setLayoutParams(layoutParams);
        }
    }

    public void setSeekPointResource(int resId) {
        mSeekPointResId = resId;
        if (mSeekBar != null) {
            for (int i = 0; i < mSeekBar.getChildCount(); i++) {
                ((ImageView) mSeekBar.getChildAt(i)).setImageResource(resId);
            }
        }
    }

    /**
     * Selects the point of the current screen (an inner index) and clears the others.
     */
    public void updateSeekPoints(int currentScreen) {
        mCurrentScreen = currentScreen;
        if (mSeekBar != null) {
            for (int i = 0; i < mSeekBar.getChildCount(); i++) {
                mSeekBar.getChildAt(i).setSelected(i == currentScreen);
            }
        }
    }

    /**
     * Places each indicator by its gravity and margins inside the visible area, which starts at
     * scrollX. Without ensureSettled the layout is skipped while the scroll has not moved.
     */
    public void updateIndicatorPositions(int scrollX, boolean ensureSettled) {
        if (!ensureSettled && scrollX == mLastScrollX) {
            return;
        }
        mLastScrollX = scrollX;
        int screenCount = mCallback.getScreenCount();
        for (int i = 0; i < mIndicators.size(); i++) {
            View indicator = mCallback.getChildAt(screenCount + i);
            if (indicator == null || indicator.getVisibility() == View.GONE) {
                continue;
            }
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) indicator.getLayoutParams();
            int width = indicator.getMeasuredWidth();
            int height = indicator.getMeasuredHeight();
            int gravity = lp.gravity == -1 ? Gravity.TOP | Gravity.START : lp.gravity;
            int horizontal = Gravity.getAbsoluteGravity(gravity, indicator.getLayoutDirection())
                    & Gravity.HORIZONTAL_GRAVITY_MASK;
            int left;
            if (horizontal == Gravity.CENTER_HORIZONTAL) {
                left = (mCallback.getWidth() - width) / 2 + lp.leftMargin - lp.rightMargin;
            } else if (horizontal == Gravity.RIGHT) {
                left = mCallback.getWidth() - width - lp.rightMargin;
            } else {
                left = lp.leftMargin;
            }
            int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
            int top;
            if (vertical == Gravity.CENTER_VERTICAL) {
                top = (mCallback.getHeight() - height) / 2 + lp.topMargin - lp.bottomMargin;
            } else if (vertical == Gravity.BOTTOM) {
                top = mCallback.getHeight() - height - lp.bottomMargin;
            } else {
                top = lp.topMargin;
            }
            indicator.layout(scrollX + left, top, scrollX + left + width, top + height);
        }
    }
}
