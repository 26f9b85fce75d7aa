/*
 * Stand-in for the maker's legacy miui.preference.PreferenceFragment: the platform PreferenceFragment,
 * whose view a subclass may inflate in onInflateView (the layout holds a ListView @android:id/list).
 */
package miui.preference;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class PreferenceFragment extends android.preference.PreferenceFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onInflateView(inflater, container, savedInstanceState);
    }

    public View onInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
