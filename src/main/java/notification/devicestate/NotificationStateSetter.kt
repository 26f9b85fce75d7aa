/*
 * Handles an app-function request to change one per-app notification switch. The request's key
 * picks an entry of the switches map, which pairs a settings write with a read of
 * AppNotificationManagementState. The value must be the text true or false, and the itemization
 * keys name the packages. Each package is looked up, written, read back and put into a JSON object
 * keyed by package name; that object's text is the response's value.
 */
package notification.devicestate

import android.content.Context
import android.content.pm.PackageManager
import androidx.appfunctions.AppFunctionContext
import com.google.android.appfunctions.schema.devicestate.v1.SetDeviceStateItem
import com.google.android.appfunctions.schema.devicestate.v1.SetDeviceStateItemParams
import com.google.android.appfunctions.schema.devicestate.v1.SetDeviceStateItemResponse
import com.miui.notification.appfunctions.model.AppNotificationManagementState
import device.DeviceLockChecker
import miui.notification.common.helper.SettingsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Sets one of the per-app notification switches that getNotificationsDeviceState reports, for the
 * apps named by the item's itemization keys (package names), and answers with the values read back.
 */
class NotificationStateSetter : SetDeviceStateItem {

    /**
     * A null from the read marks the switch as not supported for that app.
     */
    private class Switch(
        val set: (Context, String, Boolean) -> Unit,
        val get: (AppNotificationManagementState) -> Boolean?,
    )

    override suspend fun setDeviceStateItem(
        appFunctionContext: AppFunctionContext,
        setDeviceStateItemParams: SetDeviceStateItemParams,
    ): SetDeviceStateItemResponse {
        val context = appFunctionContext.context
        val params = setDeviceStateItemParams
        /**
         * A null flag counts as not unlocked, so only an explicit true skips the lock check;
         * otherwise a locked device gets error code 1000.
         */
        if (params.requestInitiatedWhileUnlocked != true && DeviceLockChecker.isDeviceLocked(context)) {
            throw AppFunctionErrors.createException(1000, "Device is locked")
        }
        val switch = switches[params.key]
            ?: return SetDeviceStateItemResponse(false, "", "Unknown key: ${params.key}")
        /**
         * toBooleanStrictOrNull accepts only exactly "true" or "false", so "True" or "1" gets the
         * error response.
         */
        val enabled = params.value.toBooleanStrictOrNull()
            ?: return SetDeviceStateItemResponse(false, "", "Value must be true or false: ${params.value}")
        if (params.itemizationKeys.isEmpty()) {
            return SetDeviceStateItemResponse(false, "", "No package name given")
        }
        return withContext(Dispatchers.IO) { setForApps(context, switch, params.itemizationKeys, enabled) }
    }

    /** Off the main thread, where the settings calls answer at once. */
    private fun setForApps(context: Context, switch: Switch, pkgs: List<String>, enabled: Boolean): SetDeviceStateItemResponse {
        val values = JSONObject()
        for (pkg in pkgs) {
            val appInfo = try {
                context.packageManager.getApplicationInfo(pkg, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                // An unknown package ends the loop. Packages before it are already changed and
                // appear in the values, but the response reports failure. Example: keys [a, x, b]
                // with x not installed write a, leave b untouched and answer {a: ...} with success
                // false.
                return SetDeviceStateItemResponse(false, values.toString(), "Unknown package: $pkg")
            }
            switch.set(context, pkg, enabled)
            // The state is rebuilt from the ApplicationInfo after the write, so the answer shows
            // what the settings hold now, not what was asked for.
            val value = switch.get(AppNotificationManagementState.fromAppInfo(context, appInfo))
            // A package named twice is written twice and its entry overwritten, leaving one key.
            values.put(pkg, value?.toString() ?: "not_supported")
        }
        return SetDeviceStateItemResponse(true, values.toString())
    }

    companion object {
        /**
         * A key missing from this map gets the Unknown key response before any package is touched.
         */
        private val switches = mapOf(
            "app_notifications_switch" to Switch(SettingsHelper::setNotificationsEnabledForPackage, AppNotificationManagementState::isEnableNotification),
            "app_notifications_spotlight" to Switch(SettingsHelper::notifyFocus, AppNotificationManagementState::spotlight),
            "app_notifications_badge" to Switch(SettingsHelper::setShowBadge, AppNotificationManagementState::isShowBadge),
            "app_notifications_floating" to Switch(SettingsHelper::setFloat, AppNotificationManagementState::isCanFloat),
            "app_notifications_lock_screen" to Switch(SettingsHelper::setShowKeyguard, AppNotificationManagementState::isShowOnKeyguard),
            "app_notifications_sound" to Switch(SettingsHelper::setSound, AppNotificationManagementState::sound),
            "app_notifications_vibration" to Switch(SettingsHelper::setVibrate, AppNotificationManagementState::vibration),
            "app_notifications_ongoing" to Switch(SettingsHelper::setShowOngoing, AppNotificationManagementState::onGoing),
        )
    }
}
