/*
 * Stand-in for the maker's analytics SDK configuration (com.xiaomi.onetrack.Configuration): the builder
 * the app fills; the stand-in tracker ignores it.
 */
package com.xiaomi.onetrack;

public class Configuration {
    private Configuration() {}

    public static class Builder {
        public Builder setAppId(String appId) { return this; }
        public Builder setChannel(String channel) { return this; }
        public Builder setMode(OneTrack.Mode mode) { return this; }
        public Builder setPluginId(String pluginId) { return this; }
        public Builder setAutoTrackActivityAction(boolean track) { return this; }
        public Configuration build() { return new Configuration(); }
    }
}
