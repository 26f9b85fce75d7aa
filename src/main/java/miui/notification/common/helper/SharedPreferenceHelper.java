/*
 * Wraps one app-wide SharedPreferences file behind static typed getters and setters. init must run
 * first: it opens the named file in private mode and caches both the preferences and a single
 * Editor that every put method reuses. Each get and put calls checkNotNull, which throws until
 * init has run. Every put commits at once, so the value is written by the time the method returns.
 * getEditor and getSharedPreference skip the check and return the cached objects, which are null
 * before init.
 */
package miui.notification.common.helper;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * helper to encapsulate shared preference operations
 */

public class SharedPreferenceHelper {
    /**
     * Set only by init; calling init again with another name replaces both fields, so all later
     * calls read and write the new file.
     */
    private static SharedPreferences mSp;
    private static SharedPreferences.Editor mEditor;

    private SharedPreferenceHelper() {
    }

    public static void init(Context context, String spName) {
        mSp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        mEditor = mSp.edit();
    }

    /**
     * Only mSp is tested, because init assigns mEditor in the same call right after it.
     */
    private static void checkNotNull() {
        if (mSp == null) {
            throw new ExceptionInInitializerError("SharedPreference isn't initialized.");
        }
    }

    public static void putLong(String key, long value) {
        checkNotNull();
        // commit writes synchronously and returns a success flag, which is dropped here. The
        // editor is shared, so changes staged through getEditor are committed together with this
        // one.
        mEditor.putLong(key, value).commit();
    }

    public static long getLong(String key, long defValue) {
        checkNotNull();
        return mSp.getLong(key, defValue);
    }

    public static void putInt(String key, int value) {
        checkNotNull();
        mEditor.putInt(key, value).commit();
    }

    public static int getInt(String key, int defValue) {
        checkNotNull();
        return mSp.getInt(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        checkNotNull();
        mEditor.putBoolean(key, value).commit();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        checkNotNull();
        return mSp.getBoolean(key, defValue);
    }

    public static void putFloat(String key, float value) {
        checkNotNull();
        mEditor.putFloat(key, value).commit();
    }

    public static float getFloat(String key, float defValue) {
        checkNotNull();
        return mSp.getFloat(key, defValue);
    }

    public static void putString(String key, String value) {
        checkNotNull();
        mEditor.putString(key, value).commit();
    }

    public static String getString(String key, String defValue) {
        checkNotNull();
        return mSp.getString(key, defValue);
    }

    public static void putStringSet(String key, Set<String> value) {
        checkNotNull();
        mEditor.putStringSet(key, value).commit();
    }

    public static Set<String> getStringSet(String key, Set<String> defValue) {
        checkNotNull();
        return mSp.getStringSet(key, defValue);
    }

    public static SharedPreferences.Editor getEditor() {
        return mEditor;
    }

    public static SharedPreferences getSharedPreference() {
        return mSp;
    }
}
