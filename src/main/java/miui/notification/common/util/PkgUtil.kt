/*
 * Reads an app's display label and opens that app's notification settings page in the system
 * Settings app. The package name and uid are passed both as plain extras and inside a
 * fragment-argument bundle. The page is started either directly or through the split launcher.
 */
package miui.notification.common.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle

import split.SplitActivityLauncher

fun getPkgLable(pkgName: String): String {
    try {
        AppUtil.getApp().packageManager.let {
            return it.getApplicationInfo(pkgName, 0).loadLabel(it).toString().trim()
        }
    } catch (e: Exception) {
        // Any failure, including an unknown package, gives an empty label instead of an exception.
        return ""
    }
}

fun startAppSettingsActivity(
    context: Context,
    TAG: String,
    pkgName: String,
    uid: Int,
    needSplit: Boolean
) {
    val intent = Intent("android.intent.action.MAIN").apply {
        // The new-task flag lets the launch work from a context that is not an activity.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        setClassName("com.android.settings", "com.android.settings.Settings\$AppNotificationSettingsActivity")
        putExtra("packageName", pkgName)
        putExtra("uid", uid)
        putExtra(":settings:show_fragment_args", Bundle().apply {
            putString("packageName", pkgName)
            putInt("uid", uid)
        })
    }
    try {
        if (needSplit) {
            SplitActivityLauncher.launch(context, intent, "", false)
        } else {
            context.startActivity(intent)
        }
    } catch (e: ActivityNotFoundException) {
        // Launch failures are only logged, so the caller gets no sign that the page did not open.
        Logger.e(TAG, "Can't open settings. Activity not found!")
    } catch (e: SecurityException) {
        Logger.e(TAG, "Can't open settings. Not allowed to start activity!", e)
    }
}
