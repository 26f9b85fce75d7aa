/*
 * Asks the platform face manager whether the current user has enrolled face data, reaching it by
 * class name and reflection. The manager instance is cached in a field after the first successful
 * lookup, while the method is looked up again on every call. Any failure is logged and reported as
 * false.
 */
package miui.notification.common.util

import android.content.Context
import android.util.Log

import java.lang.reflect.Method

object FaceManagerUtils {

    private const val FACE_MANAGER_CLASS_NAME = "android.hardware.face.FaceManager"

    private const val TAG = "FaceManagerUtils"

    private var faceManager: Any? = null

    private var hasEnrolledTemplatesMethod: Method? = null

    @JvmStatic
    private fun getFaceManagerInstance(context: Context) {
        // A failed lookup leaves the field null, so the next call tries the lookup again.
        if (faceManager != null) return
        try {
            faceManager =
                context.getSystemService(Class.forName(FACE_MANAGER_CLASS_NAME) as Class<out Any?>) as Any
        } catch (e: Exception) {
            Log.e(TAG, "failed to getFaceManagerInstance")
        }
    }

    /**
     * Check if the current user has enrolled face data.
     */
    @JvmStatic
    fun hasEnrolledTemplates(context: Context): Boolean {
        try {
            getFaceManagerInstance(context)

            hasEnrolledTemplatesMethod = faceManager?.javaClass?.getMethod("hasEnrolledTemplates")
            // If the manager is null, the null result fails the Boolean cast and lands in the
            // catch, which makes the method return false.
            return hasEnrolledTemplatesMethod?.invoke(faceManager) as Boolean
        } catch (e: Exception) {
            Log.e(TAG, "failed to get hasEnrolledTemplates")
        }
        return false
    }

}
