/*
 * Stand-in for the maker's miuix NestedHeaderLayout: a vertical layout of a header (the search view)
 * above the scrolling content. x0(offset) moves the content by offset pixels (search mode lifts the
 * list over the header); the other switches are kept for the caller to read.
 */
package miuix.nestedheader.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class NestedHeaderLayout extends LinearLayout {
    private boolean mInSearchMode;
    private boolean mStickyMaskEnabled;

    public NestedHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void x0(int offset) {
        scrollTo(0, -offset);
    }

    public void setInSearchMode(boolean inSearchMode) {
        mInSearchMode = inSearchMode;
    }

    public boolean isInSearchMode() {
        return mInSearchMode;
    }

    public void setStickyMaskEnabled(boolean enabled) {
        mStickyMaskEnabled = enabled;
    }
}
