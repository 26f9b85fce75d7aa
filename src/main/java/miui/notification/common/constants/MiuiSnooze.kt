/*
 * Lists the snooze strategies, each paired with a fixed integer value.
 */
package miui.notification.common.constants

enum class MiuiSnooze(val value: Int) {
    DEFAULT_TIME(0),
    UNTIL_LOCKSCREEN(1),
    ALWAYS_FLOAT(2);
}
