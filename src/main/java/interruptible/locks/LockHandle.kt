/*
 * Declares a lock that a holder takes with lock and gives back with unlock.
 */
package interruptible.locks

interface LockHandle {
    fun lock()

    fun unlock()
}
