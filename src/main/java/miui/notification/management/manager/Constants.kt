/*
 * Shared constants for the notification management screens: intent extra keys, settings page type
 * codes, a visibility value, a launch source code, preference keys and a three-level importance
 * scale.
 */
package miui.notification.management.manager

const val EXTRA_PACKAGE = "package"
const val EXTRA_UID = "uid"
const val EXTRA_CHANNEL_ID = "android.provider.extra.CHANNEL_ID"
const val EXTRA_CONVERSATION_ID = "android.provider.extra.CONVERSATION_ID"
const val EXTRA_TARGET_PKG = "miui.targetPkg"
const val EXTRA_NOTIFICATION_SETTINGS_PAGE_TYPE = "notification_settings_page_type"

const val PAGE_FOLD_SETTINGS = 1
const val PAGE_APP_LOCK_SCREEN_RULE = 3
const val PAGE_CHANNEL_LOCK_SCREEN_RULE = 4

const val VISIBILITY_NO_OVERRIDE = -1000

const val USER_LOCKED_VISIBILITY = 2

const val LAUNCH_SOURCE_FROM_SETTINGS_ITEM_CLICK = 1

const val KEY_ROOT = "root"
const val KEY_CATEGORY = "key_category"
const val KEY_BUTTON_1 = "key_button_1"
const val KEY_BUTTON_2 = "key_button_2"
const val KEY_BUTTON_3 = "key_button_3"

/**
 * This app's own scale of -1, 0 and 1, not the platform NotificationManager importance numbers.
 */
const val IMPORTANCE_LOW = -1
const val IMPORTANCE_DEFAULT = 0
const val IMPORTANCE_HIGH = 1
