/*
 * Stand-in for the maker's miuix action bar implementation (renamed p_2): a miuix ActionBar that also
 * gives the view it shows in (J0, its container view), for the height of the bar.
 */
package miuix.appcompat.internal.app.widget;

import android.view.View;

import miuix.appcompat.app.ActionBar;

public class p_2 extends ActionBar {
    private final View mContainer;

    public p_2(androidx.appcompat.app.ActionBar delegate, View container) {
        super(delegate);
        mContainer = container;
    }

    public View J0() {
        return mContainer;
    }
}
