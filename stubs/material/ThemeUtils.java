/*
 * Stand-in for the maker's material theme checks: the material (blurred glass) look needs the
 * platform's render effects (API 31+); where it is supported, it is preferred.
 */
package material;

import android.content.Context;
import android.os.Build;

public class ThemeUtils {
    public static boolean isMaterialSupported(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    public static boolean isMaterialPreferred(Context context) {
        return isMaterialSupported(context);
    }
}
