/*
 * A function type that takes no arguments and returns a T.
 */
package interruptible.locks

interface NoArgAction<out T> : () -> T
