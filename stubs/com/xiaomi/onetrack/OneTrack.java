/*
 * Stand-in for the maker's analytics SDK (com.xiaomi.onetrack.OneTrack): it records nothing and sends
 * nothing.
 */
package com.xiaomi.onetrack;

import android.content.Context;

import java.util.Map;

public class OneTrack {
    public enum Mode { APP, PLUGIN }

    private OneTrack() {}

    public static OneTrack createInstance(Context context, Configuration configuration) {
        return new OneTrack();
    }

    public static void setDebugMode(boolean debug) {}

    public static void setUseSystemNetTrafficOnly() {}

    public void track(String event, Map<String, Object> extra) {}
}
