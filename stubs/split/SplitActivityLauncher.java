// Stand-in for the maker's split-screen settings launcher library: opens the page as a plain activity start.
package split;

import android.content.Context;
import android.content.Intent;

public class SplitActivityLauncher {
    public static void launch(Context context, Intent intent, String tag, boolean clearTop) {
        context.startActivity(intent);
    }
}
