/*
 * On international builds, lists five notification-related screens, each as a localized
 * description plus a launch URI, built fresh on every call; other builds get an empty list.
 */
package notification.state

import android.content.Context
import android.util.Log
import com.google.android.appfunctions.schema.devicestate.v1.PerScreenDeviceStates
import app.notification.ResourceIds
import util.DeviceStateHelper
import miui.notification.management.activity.FloatNotificationsActivity
import miui.notification.management.activity.LockScreenNotificationsActivity
import miui.notification.management.activity.NotificationAppListActivity
import miui.notification.management.activity.ShowBadgeNotificationsActivity
import miui.os.Build

class StatusBarStateSource : StateSource {
	override suspend fun getDeviceStates(context: Context): List<PerScreenDeviceStates> {
		// An empty list means this source contributes no screens at all on non-international
		// builds.
		if (!Build.IS_INTERNATIONAL_BUILD) {
			return emptyList()
		}

		Log.d(TAG, "AppFunction 通知与状态栏Getter")
		// The first entry uses the general notification settings URI; the other four point at
		// specific activities, in this order.
		return listOf(
			PerScreenDeviceStates(
				DeviceStateHelper.getString(context, ResourceIds.notificationSettingsPurpose),
				DeviceStateHelper.getNotificationSettingsUri(context),
			),
			PerScreenDeviceStates(
				DeviceStateHelper.getString(context, ResourceIds.lockScreenPurpose),
				DeviceStateHelper.getActivityUri(context, LockScreenNotificationsActivity::class.java, 242)
			),
			PerScreenDeviceStates(
				DeviceStateHelper.getString(context, ResourceIds.floatingPurpose),
				DeviceStateHelper.getActivityUri(context, FloatNotificationsActivity::class.java, 243)
			),
			PerScreenDeviceStates(
				DeviceStateHelper.getString(context, ResourceIds.badgePurpose),
				DeviceStateHelper.getActivityUri(context, ShowBadgeNotificationsActivity::class.java, 244)
			),
			PerScreenDeviceStates(
				DeviceStateHelper.getString(context, ResourceIds.appListPurpose),
				DeviceStateHelper.getActivityUri(context, NotificationAppListActivity::class.java, 241)
			),
		)
	}

	companion object {
		private const val TAG = "NotificationStateSource"
	}
}
