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
            mActionBar = new ActionBar(getSupportActionBar());
        }
        return mActionBar;
    }

    public void setExtraHorizontalPaddingEnable(boolean enable) {
        mExtraHorizontalPaddingEnable = enable;
    }

    public void setExtraHorizontalPaddingLevel(int level) {
        mExtraHorizontalPaddingLevel = level;
    }
}
