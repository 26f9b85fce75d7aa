/*
 * Builds a snapshot of one app's notification settings as a data class kept through minification
 * by @Keep. fromAppInfo reads a per-package settings bundle and the enabled flag from
 * SettingsHelper, then maps each bundle key to one field. When the bundle is null, every flag
 * falls back to a fixed default.
 */
package com.miui.notification.appfunctions.model

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.BaseBundle
import androidx.annotation.Keep
import miui.notification.common.helper.SettingsHelper

@Keep
data class AppNotificationManagementState(
    val pkgName: String,
    val isEnableNotification: Boolean,
    val isShowBadge: Boolean,
    val isCanFloat: Boolean,
    val isShowOnKeyguard: Boolean,
    val spotlight: Boolean?,
    val sound: Boolean,
    val vibration: Boolean,
    val onGoing: Boolean
) {
    companion object {
        fun fromAppInfo(context: Context, appInfo: ApplicationInfo): AppNotificationManagementState {
            val pkgName = appInfo.packageName
            val settings = SettingsHelper.getNotificationSettings(context, pkgName)
            val isEnabled = SettingsHelper.areNotificationsEnabled(context, pkgName!!)

            // If the bundle is null, the elvis gives the same value as the key default, so a
            // missing bundle and a missing key read alike.
            val isShowBadge = settings?.getBoolean("canShowBadge", false) ?: false
            val isCanFloat = settings?.getBoolean("canShowFloat", false) ?: false
            val isShowOnKeyguard = settings?.getBoolean("canShowOnKeyguard", false) ?: false

            // -1 means the focus state is not set
            val spotlight = settings?.getInt("canShowFocusState", -1)?.let {
                // A stored 0 gives false, -1 or a missing key gives null, and any other number,
                // such as 2, gives true.
                if (it == -1) null else it != 0
            }

            val sound = settings?.getBoolean("canSound", false) ?: false
            // Vibration is the only flag that defaults to true, both for a missing key and for a
            // null bundle.
            val vibration = settings?.getBoolean("canVibrate", true) ?: true
            val onGoing = settings?.getBoolean("canShowOngoing", false) ?: false

            return AppNotificationManagementState(
                pkgName = pkgName,
                isEnableNotification = isEnabled,
                isShowBadge = isShowBadge,
                isCanFloat = isCanFloat,
                isShowOnKeyguard = isShowOnKeyguard,
                spotlight = spotlight,
                sound = sound,
                vibration = vibration,
                onGoing = onGoing
            )
        }
    }
}
