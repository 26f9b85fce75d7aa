package metadata

import android.content.Context
import com.miui.notification.R
import com.google.android.appfunctions.schema.devicestate.v1.ItemizationDetail
import com.google.android.appfunctions.schema.devicestate.v1.ItemizationType
import miui.notification.common.util.SystemUtils

/**
 * The apps whose notification settings are reported: one itemization type, "package_name", with
 * each app's package name and label.
 */
class AppMetadataCollector : MetadataCollector {
    override fun collect(context: Context): CollectedMetadata {
        val pm = context.packageManager
        val apps = SystemUtils.getAppInfos(context).sortedBy { it.packageName }.map {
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
    }
}
