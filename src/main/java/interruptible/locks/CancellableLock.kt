/*
 * Acquires the wrapped lock by polling in 50 ms timed attempts and running a cancellation check
 * after each failed attempt.
 */
package interruptible.locks

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class CancellableLock(
    lock: Lock,
    val checkCancelled: Runnable,
    val interruptedExceptionHandler: (e: InterruptedException) -> Unit
) : DelegatingLock(lock) {

    companion object {
        private const val INTERVAL_MS = 50L
    }

    constructor(
        checkCancelled: Runnable,
        interruptedExceptionHandler: (e: InterruptedException) -> Unit
    ) : this(ReentrantLock(), checkCancelled, interruptedExceptionHandler)

    override fun lock() {
        try {
            // The loop ends only once the lock is taken, the check throws, or the thread is
            // interrupted.
            while (!lock.tryLock(INTERVAL_MS, TimeUnit.MILLISECONDS)) {
                checkCancelled.run()
            }
        } catch (e: InterruptedException) {
            // If the handler returns normally, lock() returns without the lock held.
            interruptedExceptionHandler.invoke(e)
        }
    }
}
