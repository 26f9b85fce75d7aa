package device

import android.app.KeyguardManager
import android.content.Context

/**
 * Tells whether the device is locked (a secure lock screen not yet passed).
 */
object DeviceLockChecker {
    fun isDeviceLocked(context: Context): Boolean =
        context.getSystemService(KeyguardManager::class.java)?.isDeviceLocked ?: false
}
