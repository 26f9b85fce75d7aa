/*
 * Exposes the notification usage database to other processes in two ways. A single URI, matched to
 * code 1, supports query, insert, update and delete on the notification_usage table, and call()
 * offers named operations that read, refresh or delete one package's usage records. onCreate runs
 * the per-process setup and opens the database into usageDb, which the URI methods use, while
 * call() looks the database up again through NotificationUsageDB.getInstance. An unmatched URI
 * yields null or 0 rather than an error.
 */
package com.miui.notification;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;

import usage.UsageInfoUpdater;
import usage.UsageRefresher;

import miui.notification.common.util.AppUtil;
import miui.notification.common.util.Logger;
import miui.notification.common.util.MetadataUtil;
import miui.notification.service.statistics.db.NotificationUsageDB;
import miui.notification.service.statistics.db.NotificationUsageInfo;

import androidx.sqlite.db.SupportSQLiteQueryBuilder;

public class NotificationCenterProvider extends ContentProvider {
    public static final String logTag = NotificationCenterProvider.class.getSimpleName();


    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        uriMatcher.addURI("com.miui.notification.provider", "notification_usage", 1);
    }

    /**
     * Opened by onCreate.
     */
    public NotificationUsageDB usageDb;

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Logger.log(logTag, "call method:" + method + " arg:" + arg + " extras:" + extras);
        // Returned even when no case runs, so an unknown method or missing extras give an empty
        // Bundle, not an error.
        Bundle result = new Bundle();
        switch (method) {
            case "queryNotificationUsageInfo":
                if (extras == null) {
                    break;
                }
                String pkg = extras.getString("packageName");
                // The list goes back under notificationUsageInfoList, for the caller to read from
                // the returned Bundle.
                result.putParcelable("notificationUsageInfoList", NotificationUsageDB.getInstance(getContext()).getUsageDao().queryNotificationInfo(pkg));
                break;
            case "updateNotificationUsageInfo":
                if (extras == null || extras.getString("packageName") == null) {
                    break;
                }
                String pkgName = extras.getString("packageName");
                // Updates this package's usage first, then triggers the general refresh.
                UsageInfoUpdater.INSTANCE.update(pkgName, getContext());
                UsageRefresher.refresh(getContext());
                break;
            case "clearPkgUsageInfoWhenRemoved":
                if (extras == null || extras.getString("packageName") == null) {
                    break;
                }
                String uninstallPkgName = extras.getString("packageName");
                NotificationUsageDB.getInstance(getContext()).getUsageDao().deleteUsageInfo(uninstallPkgName);
                break;

        }
        return result;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // getContext() is null before the provider is attached; returning 0 keeps usageDb from
        // being touched then.
        if (getContext() == null) {
            return 0;
        }
        int code = uriMatcher.match(uri);
        switch (code) {
            case 1:
                return usageDb.getOpenHelper().getWritableDatabase().delete("notification_usage", selection, selectionArgs);
        }
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (getContext() == null || values == null) {
            return null;
        }
        switch (uriMatcher.match(uri)) {
            case 1:
                // Converts the values into an entity and stores it through the DAO, then notifies
                // observers of the URI, so cursors from query() that registered on it learn of the
                // change. The returned URI ends with the new row id, e.g.
                // .../notification_usage/42 for id 42.
                long id = usageDb.getUsageDao().insertInfo(NotificationUsageInfo.fromContentValues(values));
                getContext().getContentResolver().notifyChange(uri, null);
                return ContentUris.withAppendedId(uri, id);
            default:
                return null;
        }
    }

    @Override
    public boolean onCreate() {
        Context context = getContext();
        Application application = AppUtil.getApp();
        NotificationCenterApp.initProcesses(context, application);
        // The manifest runs the provider in the :remote process, so it opens the database there
        // whatever the process kind, and every call below reaches it.
        usageDb = NotificationUsageDB.getInstance(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (getContext() == null) {
            return null;
        }
        int code = uriMatcher.match(uri);
        switch (code) {
            case 1: {
                // Builds the SELECT on the readable database from the caller's projection,
                // selection, arguments and sort order.
                Cursor cursor = usageDb.getOpenHelper().getReadableDatabase().query(SupportSQLiteQueryBuilder.builder("notification_usage")
                        .columns(projection)
                        .selection(selection, selectionArgs)
                        .orderBy(sortOrder).create());
                cursor.setNotificationUri(getContext().getContentResolver(), uri);
                return cursor;
            }
        }
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (getContext() == null) {
            return 0;
        }
        int code = uriMatcher.match(uri);
        switch (code) {
            case 1:
                // CONFLICT_ABORT makes a constraint violation abort this statement instead of
                // replacing or ignoring rows; the return value is the number of rows changed.
                return usageDb.getOpenHelper().getWritableDatabase().update("notification_usage", SQLiteDatabase.CONFLICT_ABORT, values, selection, selectionArgs);
        }
        return 0;
    }
}
