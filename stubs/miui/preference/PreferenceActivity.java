/*
 * Stand-in for the maker's legacy miui.preference.PreferenceActivity, a page that hosts preference
 * fragments from its layout. The platform Activity does that; the platform PreferenceActivity would
 * demand a ListView of its own in the page's layout.
 */
package miui.preference;

import android.app.Activity;

public class PreferenceActivity extends Activity {
}
