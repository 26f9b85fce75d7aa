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
    private boolean mOverlayMaskEnabled;
    private final java.util.List<ActionBarTransitionListener> mListeners = new java.util.ArrayList<>();

    public ActionBar(androidx.appcompat.app.ActionBar delegate) {
        mDelegate = delegate;
    }

    /** Expand state of the title: 0 collapsed, 1 expanded. */
    public void H(int state) {
        if (mExpandState != state) {
            mExpandState = state;
            for (ActionBarTransitionListener l : new java.util.ArrayList<>(mListeners)) {
                l.onExpandStateChanged(state);
            }
        }
    }

    /** Shows the back arrow. */
    public void G(boolean enabled) {
        setDisplayHomeAsUpEnabled(enabled);
    }

    /**
     * Turns the overlay mask under the bar on or off; listeners hear of the mask, which stays hidden
     * here (no content slides under this bar).
     */
    public void K(boolean enabled) {
        mOverlayMaskEnabled = enabled;
        for (ActionBarTransitionListener l : new java.util.ArrayList<>(mListeners)) {
            l.onOverlayMaskStateChanged(false);
        }
    }

    public void addActionBarTransitionListener(ActionBarTransitionListener listener) {
        mListeners.add(listener);
    }

    public void D(ActionBarTransitionListener listener) {
        mListeners.remove(listener);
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
