/*
 * Stand-in for the system UI's notification settings provider, content://statusbar.notification, which
 * the app calls through SettingsHelper. It keeps each package's values (and a channel's, which fall back
 * to its package's) as the set* calls store them, and answers the can* / get* calls from them; keys not
 * yet stored are left out, so the caller's own default applies. The focus and fold values arrive as
 * change notifications on its uris (package and value as query parameters) and are kept the same way.
 * The start command and the tests register it under the authority statusbar.notification.
 */
package com.android.systemui.statusbar.notification;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class StatusBarNotificationProvider extends ContentProvider {
    public static final String AUTHORITY = "statusbar.notification";
    private static final String PACKAGE = "package";
    private static final String CHANNEL = "channel_id";

    /** "package" or "package/channel" to the values stored for it. */
    private final Map<String, Bundle> mValues = new HashMap<>();

    @Override
    public boolean onCreate() {
        getContext().getContentResolver().registerContentObserver(
                Uri.parse("content://" + AUTHORITY), true, new ContentObserver(null) {
                    @Override
                    public void onChange(boolean selfChange, Uri uri) {
                        onNotified(uri);
                    }
                });
        return true;
    }

    private void onNotified(Uri uri) {
        String pkg = uri.getQueryParameter(PACKAGE);
        String path = uri.getLastPathSegment();
        if (pkg == null || path == null) {
            return;
        }
        String value = uri.getQueryParameter(path);
        if (value == null) {
            return;
        }
        synchronized (mValues) {
            Bundle values = values(pkg, null);
            if (path.equals("foldImportance")) {
                values.putInt(path, Integer.parseInt(value));
            } else {
                // canShowFocus, canShowFocusMedia, canShowFocusCallKit: read back as *State, 1 on, 0 off.
                values.putInt(path + "State", Boolean.parseBoolean(value) ? 1 : 0);
            }
        }
    }

    private Bundle values(String pkg, String channel) {
        String key = channel == null || channel.isEmpty() ? pkg : pkg + "/" + channel;
        Bundle values = mValues.get(key);
        if (values == null) {
            values = new Bundle();
            mValues.put(key, values);
        }
        return values;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        String pkg = extras == null ? null : extras.getString(PACKAGE);
        if (pkg == null) {
            return new Bundle();
        }
        String channel = extras.getString(CHANNEL);
        synchronized (mValues) {
            if (method.startsWith("set")) {
                Bundle values = values(pkg, channel);
                for (String key : extras.keySet()) {
                    Object value = extras.get(key);
                    if (value instanceof Boolean) {
                        values.putBoolean(key, (Boolean) value);
                    }
                }
                return new Bundle();
            }
            Bundle answer = new Bundle(values(pkg, null));
            if (channel != null && !channel.isEmpty()) {
                answer.putAll(values(pkg, channel));
            }
            return answer;
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
