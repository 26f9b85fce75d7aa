/* Stand-in for the maker's ui-mode helper: whether the context's configuration is in night mode. */
package util;

import android.content.Context;
import android.content.res.Configuration;

public class UiModeUtils {
    public static boolean isNightMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
}
