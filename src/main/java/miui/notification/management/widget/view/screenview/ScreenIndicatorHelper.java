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
 * The indicators of a ScreenView: views kept after its screens and laid out over the visible
 * part, among them the seek bar, one point a screen with the current one selected.
 */
class ScreenIndicatorHelper {

    interface Callback {
        Context getContext();

        int getScreenCount();

        int getCurrentScreen();

        int getWidth();

        int getHeight();

        void addIndicatorView(View indicator, ViewGroup.LayoutParams params);

        void removeIndicatorView(View indicator);
    }

    private final Callback mCallback;
    private final List<View> mIndicators = new ArrayList<>();
    private int mSeekPointResId;
    private LinearLayout mSeekBar;
    private FrameLayout.LayoutParams mSeekBarParams;

    ScreenIndicatorHelper(Callback callback, int seekPointResId) {
        mCallback = callback;
        mSeekPointResId = seekPointResId;
        mSeekBarParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    void addIndicator(View indicator, FrameLayout.LayoutParams params) {
        mIndicators.add(indicator);
        mCallback.addIndicatorView(indicator, params);
    }

    void removeIndicator(View indicator) {
        if (mIndicators.remove(indicator)) {
            mCallback.removeIndicatorView(indicator);
        }
        if (indicator == mSeekBar) {
            mSeekBar = null;
        }
    }

    int getIndicatorCount() {
        return mIndicators.size();
    }

    /** Forgets the indicators (their views are being removed with all the others). */
    void setIndicatorCount(int count) {
        while (mIndicators.size() > count) {
            View removed = mIndicators.remove(mIndicators.size() - 1);
            if (removed == mSeekBar) {
                mSeekBar = null;
            }
        }
    }

    void setSeekBarPosition(FrameLayout.LayoutParams params) {
        mSeekBarParams = params;
        if (mSeekBar != null) {
            mSeekBar.setLayoutParams(params);
        }
    }

    void setSeekPointResource(int resId) {
        mSeekPointResId = resId;
        if (mSeekBar != null) {
            for (int i = 0; i < mSeekBar.getChildCount(); i++) {
                ((ImageView) mSeekBar.getChildAt(i)).setImageResource(resId);
            }
        }
    }

    void onScreenAdded(int index) {
        if (mSeekBar == null) {
            mSeekBar = new LinearLayout(mCallback.getContext());
            addIndicator(mSeekBar, mSeekBarParams);
        }
        ImageView point = new ImageView(mCallback.getContext());
        point.setImageResource(mSeekPointResId);
        point.setPadding(4, 0, 4, 0);
        mSeekBar.addView(point, Math.min(index, mSeekBar.getChildCount()));
    }

    void onScreensRemoved(int start, int count) {
        if (mSeekBar != null) {
            int end = Math.min(start + count, mSeekBar.getChildCount());
            if (start < end) {
                mSeekBar.removeViews(start, end - start);
            }
        }
    }

    /** Lays the indicators out over the visible part (scrollX on) and selects the current point. */
    void updateIndicatorPositions(int scrollX, boolean settled) {
        if (mSeekBar != null) {
            int current = mCallback.getCurrentScreen();
            for (int i = 0; i < mSeekBar.getChildCount(); i++) {
                mSeekBar.getChildAt(i).setSelected(i == current);
            }
        }
        int width = mCallback.getWidth();
        int height = mCallback.getHeight();
        for (View indicator : mIndicators) {
            int w = indicator.getMeasuredWidth();
            int h = indicator.getMeasuredHeight();
            FrameLayout.LayoutParams lp = indicator.getLayoutParams() instanceof FrameLayout.LayoutParams
                    ? (FrameLayout.LayoutParams) indicator.getLayoutParams() : mSeekBarParams;
            int gravity = lp.gravity;
            int left = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL
                    ? (width - w) / 2 : lp.leftMargin;
            int top = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM
                    ? height - h - lp.bottomMargin : lp.topMargin;
            indicator.layout(scrollX + left, top, scrollX + left + w, top + h);
        }
    }
}
