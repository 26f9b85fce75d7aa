/*
 * Asks a content provider for the package names it reports as CallKit-capable, and checks whether
 * the package named for the CallKit service is installed so a settings entry can be shown. Both
 * functions keep no state. Any failure gives an empty list or false, after logging the cause.
 */
package miui.notification.management.activity

import android.content.Context
import android.content.pm.PackageManager
import miui.notification.common.util.Logger
import miui.notification.management.R
import miui.os.Build

object CallKitDataProviderUtil {

    private const val TAG = "CallKitDataProviderUtil"

    private const val AUTHORITY = "com.xiaomi.push.provider.PUSH_SUPPORT"
    /**
     * The method name and both bundle keys must match what the provider answers; a mismatch shows
     * up as the default code or a missing list.
     */
    private const val METHOD_GET_CALLKIT_APPS = "callkit_support_list"
    private const val KEY_RESULT_CODE = "code"
    private const val KEY_CALLKIT_LIST = "callkitlist"
    private const val RESULT_CODE_SUCCESS = 0
    /**
     * Used when the reply has no "code" key, so a reply without a code counts as a failure.
     */
    private const val RESULT_CODE_DEFAULT = -1


    @JvmStatic
    fun getCallKitApps(context: Context): List<String> {
        val result = mutableListOf<String>()

        // 国际版不支持
        if (Build.IS_INTERNATIONAL_BUILD) {
            return result
        }

        try {
            val contentResolver = context.contentResolver
            // ContentResolver.call resolves the provider by its authority string and sends no
            // argument or extras; a null reply is logged below.
            val resultBundle = contentResolver.call(AUTHORITY, METHOD_GET_CALLKIT_APPS, null, null)

            if (resultBundle != null) {
                val code = resultBundle.getInt(KEY_RESULT_CODE, RESULT_CODE_DEFAULT)

                if (code == RESULT_CODE_SUCCESS) {
                    // On a success code with no list, the result stays empty; entries from the
                    // provider are added as given, duplicates included.
                    resultBundle.getStringArrayList(KEY_CALLKIT_LIST)?.let { apps ->
                        result.addAll(apps)
                    }
                    Logger.d(TAG, "成功获取${result.size}个应用")
                } else {
                    Logger.e(TAG, "调用失败，result_code=$code")
                }
            } else {
                Logger.e(TAG, "调用返回null，可能权限不足或方法不存在")
            }
        } catch (e: SecurityException) {
            Logger.e(TAG, "缺少com.xiaomi.push.provider.PUSH_SUPPORT权限", e)
        } catch (e: Exception) {
            Logger.e(TAG, "调用AuthDataProvider异常", e)
        }

        return result
    }

    @JvmStatic
    fun isShowCallKitSettingEntry(context: Context): Boolean {
        val calKitPkg = context.resources.getString(R.string.callkit_service_package)
        // A blank resource turns the entry off without any package lookup.
        if (calKitPkg.isBlank()) return false
        try {
            // Flags 0 make this only an existence check; NameNotFoundException means the package
            // is not installed.
            context.packageManager.getPackageInfo(calKitPkg, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
        return true
    }
}
