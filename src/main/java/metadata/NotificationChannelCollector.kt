/*
 * Builds one PerScreenMetadata for each app from AppMetadataCollector.apps, in that order. Each
 * screen holds a description naming the app, an intent URI for the system's notification settings
 * page for that package, and one read-only item per channel, keyed by the channel id. It reports
 * no keys of its own.
 */
package metadata

import android.app.NotificationChannel
import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.google.android.appfunctions.schema.devicestate.v1.DeviceStateItemMetadata
import com.google.android.appfunctions.schema.devicestate.v1.LocalizedString
import com.google.android.appfunctions.schema.devicestate.v1.PerScreenMetadata
import com.miui.notification.R
import miui.notification.management.manager.NotificationManagerServiceCompat

/**
 * The notification channels of each reported app: one screen per app (its channel list), with an
 * item per channel.
 */
class NotificationChannelCollector : MetadataCollector {
    override fun collect(context: Context): CollectedMetadata {
        val pm = context.packageManager
        // Asks the notification service for each app's channels by package name and uid; a null
        // answer becomes an empty list, so that app's screen has no items.
        val screens = AppMetadataCollector.apps(context).map { app ->
            @Suppress("UNCHECKED_CAST")
            val channels = NotificationManagerServiceCompat.sINM
                .getNotificationChannelsForPackage(app.packageName, app.uid, false)?.list.orEmpty() as List<NotificationChannel>
            // An item's purpose falls back to the channel name when the channel has no
            // description. toUri turns the settings intent into an intent-scheme string that
            // carries the package extra.
            PerScreenMetadata(
                description = context.getString(
                    R.string.app_functions_channels_purpose, app.loadLabel(pm)
                ),
                intentUri = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, app.packageName)
                    .toUri(Intent.URI_INTENT_SCHEME),
                deviceStateItemsMetadata = channels.map { channel ->
                    DeviceStateItemMetadata(
                        key = channel.id,
                        purpose = channel.description ?: channel.name.toString(),
                        name = LocalizedString(channel.name.toString()),
                        writable = false,
                    )
                },
            )
        }
        return CollectedMetadata(items = screens, keys = emptyList())
    }
}
