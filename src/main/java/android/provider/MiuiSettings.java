/*
 * Exposes Secure, Global and SettingsCloudData under the android.provider package. Only the
 * lock-screen check reaches a system service; the other members answer with constants or the
 * caller's default.
 */
package android.provider;

import android.content.ContentResolver;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Every member here but Secure.hasCommonPassword ignores its inputs and returns a fixed result.
 */
public class MiuiSettings {
    public static class Secure {
        /** Whether the lock screen has a password (PIN, pattern or password). */
        public static boolean hasCommonPassword(android.content.Context context) {
            // Asks the KeyguardManager system service on every call, so the answer follows the
            // current lock settings and is not cached.
            return context.getSystemService(android.app.KeyguardManager.class).isDeviceSecure();
        }
    }

    public static class Global {
        public static final String FORCE_FSG_NAV_BAR = "force_fsg_nav_bar";

        /**
         * The key is not read, so a lookup of FORCE_FSG_NAV_BAR also yields false.
         */
        public static boolean getBoolean(ContentResolver resolver, String key) {
            return false;
        }
    }

    public static class SettingsCloudData {
        public static class CloudData implements Parcelable {
            public static final Parcelable.Creator<CloudData> CREATOR = new Parcelable.Creator<CloudData>() {
                @Override
                public CloudData createFromParcel(Parcel source) {
                    // Unparceling a CloudData yields null, and newArray returns a zero-length
                    // array whatever size is asked for.
                    return null;
                }

                @Override
                public CloudData[] newArray(int size) {
                    return new CloudData[0];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Returns the supplied default for any key, for example getInt("x", 7) gives 7.
             */
            public int getInt(String key, int def) {
                return def;
            }

            public String getString(String key, String def) {
                return def;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {}
        }

        /**
         * Returns 0 rather than def, so a call with def 5 still gives 0.
         */
        public static int getCloudDataInt(ContentResolver resolver, String module, String key, int def) {
            return 0;
        }

        /**
         * Returns null, not an empty list, so a caller iterating the result must check for null
         * first.
         */
        public static List<CloudData> getCloudDataList(ContentResolver resolver, String module) {
            return null;
        }

        /**
         * Returns null rather than the supplied default.
         */
        public static String getCloudDataString(ContentResolver resolver, String module, String key, String def) {
            return null;
        }
    }
}
