/*
 * Stand-in for the maker's miuix.appcompat.app.ActionBar: the action bar of a miuix activity. It hands
 * on to the activity's androidx action bar. The one-letter methods are the library's renamed members as
 * the app calls them.
 */
package miuix.appcompat.app;

public class ActionBar {
    private final androidx.appcompat.app.ActionBar mDelegate;
    private int mExpandState;
    private boolean mResizable = true;

    public ActionBar(androidx.appcompat.app.ActionBar delegate) {
        mDelegate = delegate;
    }

    /** Expand state of the title: 0 collapsed, 1 expanded. */
    public void H(int state) {
        mExpandState = state;
    }

    public int y() {
        return mExpandState;
    }

    /** Whether the title may change its size while the content scrolls. */
    public void J(boolean resizable) {
        mResizable = resizable;
    }

    public boolean A() {
        return mResizable;
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        if (mDelegate != null) {
            mDelegate.setDisplayHomeAsUpEnabled(enabled);
        }
    }

    public CharSequence getTitle() {
        return mDelegate != null ? mDelegate.getTitle() : null;
    }

    public void setTitle(CharSequence title) {
        if (mDelegate != null) {
            mDelegate.setTitle(title);
        }
    }
}
