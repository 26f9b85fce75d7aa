/*
 * Publishes each visible installed app's notification settings as one device-state screen.
 * getDeviceStates first loads a state object for every app not on the hidden list, running up to
 * four loads at a time. It then hands the states to buildDeviceStates. That method turns each
 * entry of settingConfigs into one DeviceStateItem, whose JSON maps package name to that setting's
 * value. The setting list is built once when the companion object loads, so the build flag read
 * then fixes which settings appear.
 */
package notification.state

import android.content.Context
import android.util.Log
import com.google.android.appfunctions.schema.devicestate.v1.DeviceStateItem
import com.google.android.appfunctions.schema.devicestate.v1.PerScreenDeviceStates
import com.miui.notification.appfunctions.model.AppNotificationManagementState
import app.notification.ResourceIds
import util.DeviceStateHelper
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import miui.notification.common.util.SystemUtils
import miui.notification.management.AppListLoader
import miui.notification.management.R
import miui.os.Build
import org.json.JSONObject

class NotificationStateSource : StateSource {

	/**
	 * Describes one exposed setting: its key, English purpose text, hint and name resource ids,
	 * and an extractor that reads the setting from an app's state; a null from the extractor marks
	 * the setting as unsupported for that app.
	 */
	private data class SettingConfig(
		val preferenceKey: String,
		val purpose: String,
		val hintTextResId: Int,
		val nameResId: Int,
		val valueExtractor: Function1<AppNotificationManagementState, Boolean?>,
	)

	companion object {
		private val switchConfig = SettingConfig(
			"app_notifications_switch",
			"Enable or disable notifications for a specific app.",
			ResourceIds.switchHint,
			ResourceIds.switchName,
			AppNotificationManagementState::isEnableNotification
		)

		private val spotlightConfig = SettingConfig(
			"app_notifications_spotlight",
			"Enable or disable Xiaomi HyperIsland for a specific app.",
			ResourceIds.spotlightHint,
			R.string.focus_notifications,
			AppNotificationManagementState::spotlight
		)

		private val badgeConfig = SettingConfig(
			"app_notifications_badge",
			"Enable or disable notification badges for a specific app.",
			ResourceIds.badgeHint,
			R.string.show_badge_notifications,
			AppNotificationManagementState::isShowBadge
		)

		private val floatingConfig = SettingConfig(
			"app_notifications_floating",
			"Enable or disable floating notifications for a specific app.",
			ResourceIds.floatingHint,
			R.string.float_notifications,
			AppNotificationManagementState::isCanFloat
		)

		private val lockScreenConfig = SettingConfig(
			"app_notifications_lock_screen",
			"Enable or disable lock screen notifications for a specific app.",
			ResourceIds.lockScreenHint,
			R.string.lockscreen_notifications,
			AppNotificationManagementState::isShowOnKeyguard
		)

		private val soundConfig = SettingConfig(
			"app_notifications_sound",
			"Enable or disable sound for a specific app's notifications.",
			ResourceIds.soundHint,
			ResourceIds.soundName,
			AppNotificationManagementState::sound
		)

		private val vibrationConfig = SettingConfig(
			"app_notifications_vibration",
			"Enable or disable vibration for a specific app's notifications.",
			ResourceIds.vibrationHint,
			ResourceIds.vibrationName,
			AppNotificationManagementState::vibration
		)

		private val ongoingConfig = SettingConfig(
			"app_notifications_ongoing",
			"Enable or disable permanent notifications for a specific app, which can only be deleted manually.",
			ResourceIds.ongoingHint,
			ResourceIds.ongoingName,
			AppNotificationManagementState::onGoing
		)

		/**
		 * List order is the item order in the output; switch and spotlight are always present, the
		 * other six only on international builds, giving two items or eight.
		 */
		private val settingConfigs = buildList {
			add(switchConfig)
			add(spotlightConfig)

			if (Build.IS_INTERNATIONAL_BUILD) {
				add(badgeConfig)
				add(floatingConfig)
				add(lockScreenConfig)
				add(soundConfig)
				add(vibrationConfig)
				add(ongoingConfig)
			}
		}

		private const val TAG = "NotificationStateSource"

		/**
		 * Upper bound on concurrent fromAppInfo calls in loadAppStates.
		 */
		private const val MAX_PARALLELISM = 4
	}

	override suspend fun getDeviceStates(context: Context): List<PerScreenDeviceStates> {
		val appStates = loadAppStates(context)
		Log.d(TAG, "AppFunction 应用通知列表Getter, appCount=${appStates.size}")
		// The result always holds exactly one screen, even with no apps, in which case every
		// item's JSON is "{}".
		return listOf(buildDeviceStates(context, appStates))
	}

	private fun buildDeviceStates(
		context: Context,
		appStates: List<AppNotificationManagementState>,
	): PerScreenDeviceStates {
		return PerScreenDeviceStates(
			description = DeviceStateHelper.getString(context, ResourceIds.appNotificationsPurpose),
			intentUri = "intent:#Intent;action=android.settings.APP_NOTIFICATION_SETTINGS;S.packageName={PackageName};i.uid={UID};S.:settings:show_fragment_args=packageName={PackageName}%3Buid={UID};launchFlags=0x08000;end",
			deviceStateItems = settingConfigs.map { config ->
				val values = JSONObject().apply {
					appStates.forEach { state ->
						val value = config.valueExtractor(state)
						// Values are stored as strings, not booleans: app a returning true and app
						// b returning null give {"a":"true","b":"not_supported"}; a repeated
						// package name overwrites the earlier entry.
						put(state.pkgName, value?.toString() ?: "not_supported")
					}
				}
				DeviceStateItem(
					key = config.preferenceKey,
					purpose = config.purpose,
					name = DeviceStateHelper.getTitle(context, config.nameResId),
					jsonValue = values.toString(),
					hintText = DeviceStateHelper.getString(context, config.hintTextResId),
				)
			},
		)
	}

	private suspend fun loadAppStates(
		context: Context,
	): List<AppNotificationManagementState> = coroutineScope {
		// All async jobs start at once, but the semaphore lets only four run fromAppInfo together;
		// release sits in finally so a throwing load cannot keep its permit, and that failure then
		// cancels the whole coroutineScope.
		val semaphore = Semaphore(MAX_PARALLELISM)
		SystemUtils.getAppInfos(context)
			.filterNot { AppListLoader.APP_NOTIFICATIONS_HIDDEN_APPS.contains(it.packageName) }
			.map { appInfo ->
				async {
					semaphore.acquire()
					try {
						AppNotificationManagementState.fromAppInfo(context, appInfo)
					} finally {
						semaphore.release()
					}
				}
			}
			.awaitAll()
	}
}
