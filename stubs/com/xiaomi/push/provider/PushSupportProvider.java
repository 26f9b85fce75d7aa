/*
 * Stand-in for the maker's push service provider (authority com.xiaomi.push.provider.PUSH_SUPPORT),
 * which answers "callkit_support_list": the apps that can place calls through the system, here the
 * installed apps that declare a platform call service (android.telecom.ConnectionService), with
 * code 0; any other method gets code -1. The start command and the tests register it.
 */
package com.xiaomi.push.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.telecom.ConnectionService;

import java.util.ArrayList;

public class PushSupportProvider extends ContentProvider {
    public static final String AUTHORITY = "com.xiaomi.push.provider.PUSH_SUPPORT";

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        if (!"callkit_support_list".equals(method)) {
            result.putInt("code", -1);
            return result;
        }
        ArrayList<String> apps = new ArrayList<>();
        for (ResolveInfo info : getContext().getPackageManager().queryIntentServices(
                new Intent(ConnectionService.SERVICE_INTERFACE), 0)) {
            String pkg = info.serviceInfo.packageName;
            if (!apps.contains(pkg)) {
                apps.add(pkg);
            }
        }
        result.putInt("code", 0);
        result.putStringArrayList("callkitlist", apps);
        return result;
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
