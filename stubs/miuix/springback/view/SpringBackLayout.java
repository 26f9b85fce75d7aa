/*
 * Stand-in for the maker's miuix SpringBackLayout: a platform FrameLayout around the scrolling content
 * (the over-scroll spring is left out) with its empty state: O() shows the child with the id
 * android:id/empty instead of the others, x() shows the others again; the listeners hear when the
 * empty state is first shown and when it goes, and the insets pad it.
 */
package miuix.springback.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SpringBackLayout extends FrameLayout {
    public interface OnEmptyStateInflateListener {
        void onInflate(View emptyView);
    }

    public interface OnEmptyStateDeflateListener {
        void onDeflate(View emptyView);
    }

    private OnEmptyStateInflateListener mInflateListener;
    private OnEmptyStateDeflateListener mDeflateListener;
    private boolean mEmptyShown;
    private int mTopInset;
    private int mBottomInset;

    public SpringBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The content here is laid out below the action bar, so there is nothing to overlay. */
    public void setOverlay(boolean overlay) {
    }

    public void setOnEmptyStateInflateListener(OnEmptyStateInflateListener listener) {
        mInflateListener = listener;
    }

    public void setOnEmptyStateDeflateListener(OnEmptyStateDeflateListener listener) {
        mDeflateListener = listener;
    }

    public void setEmptyStateTopInset(int inset) {
        mTopInset = inset;
        applyInsets();
    }

    public void setEmptyStateBottomInset(int inset) {
        mBottomInset = inset;
        applyInsets();
    }

    private void applyInsets() {
        View empty = findViewById(android.R.id.empty);
        if (empty != null) {
            empty.setPadding(empty.getPaddingLeft(), mTopInset, empty.getPaddingRight(), mBottomInset);
        }
    }

    /** Shows the empty state. */
    public void O() {
        View empty = findViewById(android.R.id.empty);
        if (mEmptyShown || empty == null) {
            return;
        }
        mEmptyShown = true;
        if (mInflateListener != null) {
            mInflateListener.onInflate(empty);
        }
        showEmpty(empty, true);
    }

    /** Hides the empty state. */
    public void x() {
        View empty = findViewById(android.R.id.empty);
        if (!mEmptyShown || empty == null) {
            return;
        }
        mEmptyShown = false;
        showEmpty(empty, false);
        if (mDeflateListener != null) {
            mDeflateListener.onDeflate(empty);
        }
    }

    private void showEmpty(View empty, boolean shown) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility((child == empty) == shown ? VISIBLE : GONE);
        }
    }
}
