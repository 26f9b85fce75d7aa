package util

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.provider.Settings
import com.google.android.appfunctions.schema.devicestate.v1.LocalizedString
import java.util.Locale

/**
 * Texts and screen links for the device states that the app functions report.
 */
object DeviceStateHelper {
    fun getString(context: Context, resId: Int): String = context.getString(resId)

    /** The title in English and in the device's language. */
    fun getTitle(context: Context, resId: Int): LocalizedString {
        val english = Configuration(context.resources.configuration).apply { setLocale(Locale.ENGLISH) }
        return LocalizedString(
            english = context.createConfigurationContext(english).getString(resId),
            localized = context.getString(resId),
        )
    }

    /** An intent URI that opens one of the app's settings pages in its merged-settings mode. */
    fun getActivityUri(context: Context, activity: Class<*>, displayType: Int): String =
        Intent(context, activity).putExtra("display_type", displayType)
            .toUri(Intent.URI_INTENT_SCHEME)

    fun getNotificationSettingsUri(context: Context): String =
        Intent(Settings.ACTION_NOTIFICATION_SETTINGS).toUri(Intent.URI_INTENT_SCHEME)
}
