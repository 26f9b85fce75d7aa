/*
 * Stand-in for the maker's framework class miui.util.FeatureParser, which reads the device's feature
 * list. This device lists no features, so every lookup gives its default unless a test sets one.
 */
package miui.util;

import java.util.HashMap;
import java.util.Map;

public class FeatureParser {
    private static final Map<String, Boolean> sBooleans = new HashMap<>();

    public static boolean getBoolean(String name, boolean defaultValue) {
        Boolean value = sBooleans.get(name);
        return value != null ? value : defaultValue;
    }

    /** For tests: the device's feature list. */
    public static void setBoolean(String name, boolean value) {
        sBooleans.put(name, value);
    }
}
