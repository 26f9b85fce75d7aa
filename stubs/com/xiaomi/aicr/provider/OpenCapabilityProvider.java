/*
 * Stand-in for the system's model capability provider (content://com.xiaomi.aicr.provider.OpenCapabilityProvider),
 * the service that tells whether an on-device model is downloaded and downloads it on request. It answers the
 * two calls the app makes. Which models are downloaded is set by the caller (setModelStatus, or the call
 * set_model_status with the extras model and modelAble); a download request waits until the caller marks the
 * model downloaded, then the requester's receiver gets the download broadcast.
 */
package com.xiaomi.aicr.provider;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class OpenCapabilityProvider extends ContentProvider {
    public static final String AUTHORITY = "com.xiaomi.aicr.provider.OpenCapabilityProvider";
    private static final String DOWNLOAD_ACTION = "com.xiaomi.aicr.download.ACTION.";

    private final Set<String> mDownloaded = new HashSet<>();
    private final Map<String, ComponentName> mPendingDownloads = new HashMap<>();

    /** Marks a model downloaded or not; a download that was waiting for it is then reported. */
    public void setModelStatus(String model, boolean downloaded) {
        if (!downloaded) {
            mDownloaded.remove(model);
            return;
        }
        mDownloaded.add(model);
        ComponentName receiver = mPendingDownloads.remove(model);
        if (receiver != null) {
            notifyDownloaded(model, receiver);
        }
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        String model = extras == null ? null : extras.getString("model");
        if ("get_model_status".equals(method)) {
            Bundle result = new Bundle();
            result.putBoolean("modelAble", mDownloaded.contains(model));
            return result;
        }
        if ("check_and_update".equals(method)) {
            ComponentName receiver = new ComponentName(extras.getString("package"), extras.getString("receiver"));
            if (mDownloaded.contains(model)) {
                notifyDownloaded(model, receiver);
            } else {
                mPendingDownloads.put(model, receiver);
            }
            return Bundle.EMPTY;
        }
        if ("set_model_status".equals(method)) {
            setModelStatus(model, extras.getBoolean("modelAble"));
            return Bundle.EMPTY;
        }
        return null;
    }

    private void notifyDownloaded(String model, ComponentName receiver) {
        getContext().sendBroadcast(new Intent(DOWNLOAD_ACTION + model)
                .setComponent(receiver)
                .putExtra("model_name", true));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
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
