package metadata

import android.content.Context
import android.content.pm.ApplicationInfo
import com.miui.notification.R
import com.google.android.appfunctions.schema.devicestate.v1.ItemizationDetail
import com.google.android.appfunctions.schema.devicestate.v1.ItemizationType
import miui.notification.common.util.SystemUtils
import miui.notification.management.AppListLoader

/**
 * The apps whose notification settings are reported: one itemization type, "package_name", with
 * each app's package name and label.
 */
class AppMetadataCollector : MetadataCollector {
    override fun collect(context: Context): CollectedMetadata {
        val pm = context.packageManager
        val apps = apps(context).map {
            ItemizationDetail(it.packageName, it.loadLabel(pm).toString())
        }
        return CollectedMetadata(
            items = emptyList(),
            keys = listOf(
                ItemizationType(KEY, apps, context.getString(R.string.app_functions_apps_hint))
            ),
        )
    }

    companion object {
        const val KEY = "package_name"

        /** The apps the state functions report: those of the app list, but its hidden ones. */
        fun apps(context: Context): List<ApplicationInfo> = SystemUtils.getAppInfos(context)
            .filterNot { AppListLoader.APP_NOTIFICATIONS_HIDDEN_APPS.contains(it.packageName) }
            .sortedBy { it.packageName }
    }
}
