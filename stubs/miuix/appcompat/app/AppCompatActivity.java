/*
 * Stand-in for the maker's miuix.appcompat.app.AppCompatActivity: an androidx AppCompatActivity with the
 * miuix action bar and the padding switches the app calls.
 */
package miuix.appcompat.app;

public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
    private ActionBar mActionBar;
    private boolean mExtraHorizontalPaddingEnable;
    private int mExtraHorizontalPaddingLevel;

    public ActionBar getAppCompatActionBar() {
        if (mActionBar == null) {
            // The library's own bar (p_2) also gives the view it shows in; without a bar that view is empty.
            android.view.View bar = findViewById(androidx.appcompat.R.id.action_bar_container);
            mActionBar = new miuix.appcompat.internal.app.widget.p_2(getSupportActionBar(),
                    bar != null ? bar : new android.view.View(this));
        }
        return mActionBar;
    }

    private miuix.view.m_2 mSearchMode;
    private boolean mImmersionMenuEnabled;
    private final java.util.List<android.view.View> mCoordinateScrollViews = new java.util.ArrayList<>();

    /** A search callback gets the search mode (miuix.view.m_2); others the platform's action mode. */
    @Override
    public android.view.ActionMode startActionMode(android.view.ActionMode.Callback callback) {
        if (callback instanceof miuix.view.m_2.b_2) {
            miuix.view.m_2 mode = new miuix.view.m_2(this, callback);
            mSearchMode = mode;
            if (!mode.start()) {
                mSearchMode = null;
                return null;
            }
            return mode;
        }
        return super.startActionMode(callback);
    }

    /** Back leaves the search mode first. */
    @Override
    public void onBackPressed() {
        if (mSearchMode != null) {
            miuix.view.m_2 mode = mSearchMode;
            mSearchMode = null;
            mode.finish();
            return;
        }
        super.onBackPressed();
    }

    public void setImmersionMenuEnabled(boolean enabled) {
        mImmersionMenuEnabled = enabled;
    }

    /** Views whose scrolling the action bar follows (it collapses its title as they scroll). */
    public void registerCoordinateScrollView(android.view.View view) {
        if (view != null && !mCoordinateScrollViews.contains(view)) {
            mCoordinateScrollViews.add(view);
        }
    }

    public void unregisterCoordinateScrollView(android.view.View view) {
        mCoordinateScrollViews.remove(view);
    }

    public void setExtraHorizontalPaddingEnable(boolean enable) {
        mExtraHorizontalPaddingEnable = enable;
    }

    public void setExtraHorizontalPaddingLevel(int level) {
        mExtraHorizontalPaddingLevel = level;
    }

    /** The library tells the activity the system-bar insets its content keeps clear of. */
    public void onContentInsetChanged(android.graphics.Rect contentInset) {
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getWindow().getDecorView().setOnApplyWindowInsetsListener((v, insets) -> {
            android.graphics.Insets bars = insets.getInsets(android.view.WindowInsets.Type.systemBars());
            onContentInsetChanged(new android.graphics.Rect(bars.left, bars.top, bars.right, bars.bottom));
            return v.onApplyWindowInsets(insets);
        });
        // Content laid out stable or full screen gets the bar's height in its insets: it keeps below the bar.
        findViewById(android.R.id.content).setOnApplyWindowInsetsListener((v, insets) -> {
            v.setPadding(v.getPaddingLeft(), insets.getSystemWindowInsetTop(), v.getPaddingRight(), v.getPaddingBottom());
            return insets;
        });
    }
}
