/*
 * A function type that takes no arguments and returns a T or null.
 */
package interruptible.locks

interface NoArgSuspendAction<out T> : () -> T?
