/*
 * Stand-in for the maker's framework class miui.os.Build: the build flags the app reads. They describe a
 * domestic phone build; a test may set another device kind for its own run.
 */
package miui.os;

public class Build extends android.os.Build {
    public static boolean IS_INTERNATIONAL_BUILD = false;
    public static boolean IS_TABLET = false;
    public static boolean IS_ALPHA_BUILD = false;
    public static boolean IS_DEVELOPMENT_VERSION = false;
}
