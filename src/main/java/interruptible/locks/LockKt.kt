/*
 * Property delegates: reading a delegated property calls the action's invoke() and returns its
 * result, ignoring owner and property.
 */
package interruptible.locks

import kotlin.reflect.KProperty

operator fun <T : Any?> NoArgAction<T>.getValue(
    thisRef: Any?,
    p: KProperty<*>
): T? {
    return invoke()
}

operator fun <T : Any?> NoArgSuspendAction<T>.getValue(
    thisRef: Any?,
    p: KProperty<*>
): T? {
    return invoke()
}
