/*
 * Holds the setting keys for the floating-notification snooze strategy, plus three show-focus
 * states: default, off and on.
 */
package miui.notification.common.constants

const val MIUI_SNOOZE_STRATEGY = "miui_float_notification_snooze_strategy"

const val MIUI_SNOOZE_STRATEGY_V2 = "miui_float_notification_snooze_strategy_v2"

const val SHOW_FOCUS_DEFAULT = -1

const val SHOW_FOCUS_OFF = 0

const val SHOW_FOCUS_ON = 1
