/*
 * Gathers static device, process, settings and app-list helpers for the notification app. The fold
 * flag is read once when the object initializes, while the other checks query Settings tables,
 * system properties, PackageManager or ActivityManager on each call. Hidden platform members are
 * reached through reflection: the Class and Method handles sit in nullable fields and are filled
 * lazily by the init helpers just before use. A failed lookup leaves them null, so the public
 * checks fall back to false. Two methods pass keyed Bundle arguments to an external content
 * provider through ContentResolver.call.
 */
package miui.notification.common.util

import android.Manifest
import android.accounts.AccountManager
import android.app.Activity
import android.app.ActivityManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.WindowManager

import fold.FoldSuppressor

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

import miui.notification.common.constants.MiuiSnooze
import miui.notification.common.helper.SettingsHelper
import miui.util.FeatureParser

import miuix.appcompat.app.ActionBar
import miuix.appcompat.app.AppCompatActivity
import miuix.core.util.SystemProperties

object SystemUtils {
    private const val TAG = "NCSystemUtils"

    /**
     * Packages resolved through an explicit ACTION_MAIN intent in getAppInfos, so they are
     * considered even when they have no launcher entry.
     */
    private val WHITELIST = arrayListOf<String>(
        "com.miui.hybrid",
        "com.miui.android.fashiongallery",
        "com.mfashiongallery.emag"
    )

    /**
     * Evaluated once at object initialization, so later changes to the property are not seen here.
     * Only the value 2 counts as fold, and a missing property yields the default 0, which means
     * not fold.
     */
    private val IS_FOLD =
        SystemProperties.getInt(MUILT_DISPLAY_TYPE, MUILT_DISPLAY_TYPE_DEFAULT) == MUILT_DISPLAY_TYPE_FOLD

    const val MUILT_DISPLAY_TYPE = "persist.sys.muiltdisplay_type"
    private const val MAIN_PROCESS = "com.miui.notification"
    private const val SERVICE_PROCESS = "$MAIN_PROCESS:remote"
    const val MUILT_DISPLAY_TYPE_DEFAULT = 0
    const val MUILT_DISPLAY_TYPE_FOLD = 2
    private const val NOTIFICATION_MANAGER_META = "miui.notification.NOTIFICATION_MANAGER"

    /**
     * Compared against smallestScreenWidthDp, so the result does not change with orientation.
     */
    private const val LARGE_SCREEN_WIDTH_DP = 580

    /**
     * Lazily filled reflection caches. Null means either not looked up yet or the lookup failed,
     * and a failed lookup is retried on the next call.
     */
    private var sSecureClass: Class<*>? = null
    private var sUserHandleClass: Class<*>? = null

    private var sMethodHasCommonPassword: Method? = null
    private var sMethodGetAppId: Method? = null
    private const val LAYOUT_CLICKABLE_TOAST = "clickable_toast"

    /**
     * Matches this pid against the running process list. If no entry matches, the result is an
     * empty string, so isMainProcess and isServiceProcess then report false.
     */
    private fun getCurrentProcessName(context: Context): String {
        var processName = ""
        val pid = Process.myPid()
        val am =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        am.runningAppProcesses.find {
            it.pid == pid
        }?.processName?.let {
            processName = it
        }
        return processName
    }

    const val DOWNLOAD_ACTION = "com.xiaomi.aicr.download.ACTION"
    const val KEY_RECEIVER_NAME = "receiver"
    private const val KEY_NOT_TURN = "notification_turn"
    const val KEY_MODEL_ABLE = "modelAble"
    const val KEY_PKG_NAME = "package"
    private const val KEY_CAPABILITY = "Capability"
    private const val KEY_MODEL_NAME = "model"
    const val MODEL_NAME = "llmtask"
    const val VALUE_CAPABILITY = 9000
    private const val MODEL_CHECK_AND_UPDATE = "check_and_update"

    /**
     * When snooze is supported, the secure v2 key wins. If it is absent, the global key is used,
     * and if that is absent too, ALWAYS_FLOAT. Without snooze support, only the global key is
     * read, with DEFAULT_TIME as the default.
     */
    @JvmStatic
    fun ContentResolver.getNotificationSnoozeStrategy(): Int {
        val defaultSnooze = MiuiSnooze.DEFAULT_TIME.value
        if (MetadataUtil.isSupportSnooze()) {
            return Settings.Secure.getInt(
                this, "miui_float_notification_snooze_strategy_v2",
                Settings.Global.getInt(
                    this, "miui_float_notification_snooze_strategy",
                    MiuiSnooze.ALWAYS_FLOAT.value
                )
            )
        }
        return Settings.Global.getInt(
            this, "miui_float_notification_snooze_strategy", defaultSnooze
        )
    }

    /**
     * Before Android 13 the POST_NOTIFICATIONS runtime permission does not exist, so every package
     * passes. From Android 13 on, a package passes only if its manifest requests that permission.
     * An unknown package or a null permission array gives false.
     */
    private fun hasClaimedNotifPermissions(pm: PackageManager, pkg: String): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return true
        }
        try {
            return pm.getPackageInfo(pkg, PackageManager.GET_PERMISSIONS)
                .requestedPermissions?.toList()?.contains(Manifest.permission.POST_NOTIFICATIONS) == true
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.e(TAG, "can not find pkgInfo for $pkg")
        } catch (npe: NullPointerException) {
            Logger.e(TAG, "no permissions claimed for $pkg")
        }
        return false
    }

    private fun initClassSecure() {
        if (sSecureClass == null) {
            try {
                sSecureClass = Class.forName("android.provider.MiuiSettings\$Secure")
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    private fun initClassUserHandle() {
        if (sUserHandleClass == null) {
            try {
                sUserHandleClass = Class.forName("android.os.UserHandle")
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Loads UserHandle first, because getAppId is looked up on that class. The method handle is
     * made accessible so it can be invoked from isUidSystem.
     */
    private fun initGetAppId() {
        initClassUserHandle()
        if (sUserHandleClass != null && sMethodGetAppId == null) {
            try {
                sMethodGetAppId = sUserHandleClass?.getDeclaredMethod(
                    "getAppId", Int::class.javaPrimitiveType
                )?.apply { isAccessible = true }
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same lazy pattern as initGetAppId, for the static hasCommonPassword(Context) on the hidden
     * Secure class.
     */
    private fun initHasCommonPassword() {
        initClassSecure()
        if (sSecureClass != null && sMethodHasCommonPassword == null) {
            try {
                sMethodHasCommonPassword = sSecureClass?.getDeclaredMethod(
                    "hasCommonPassword", Context::class.java
                )?.apply { isAccessible = true }
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * True only on a fold device whose current configuration is at least 580dp on its smallest
     * side. For example, a 411dp folded screen gives false.
     */
    @JvmStatic
    fun isFoldLarge(): Boolean {
        return IS_FOLD && AppUtil.getContext().resources.configuration.smallestScreenWidthDp >= LARGE_SCREEN_WIDTH_DP
    }

    @JvmStatic
    fun isPadDevice(): Boolean {
        return miui.os.Build.IS_TABLET
    }

    /**
     * Compares the handle's own id with the USER_SYSTEM value, both read by field name through
     * ReflectUtil. Any failure, including a failed cast to Int, yields false.
     */
    @JvmStatic
    fun isSystemUser(): Boolean {
        return try {
            val mHandle = Process.myUserHandle()
            val mHandleValue = ReflectUtil.getObjectField(mHandle, "mHandle") as Int
            val userSystem = ReflectUtil.getObjectField(mHandle, "USER_SYSTEM") as Int
            mHandleValue == userSystem
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * Assigning window.attributes back is what applies the change. Editing the returned
     * LayoutParams alone does not push the new cutout mode to the window.
     */
    fun adaptationFoldDevice(activity: Activity) {
        if (isFoldLarge()) {
            activity.window.attributes?.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            activity.window.attributes = activity.window.attributes
        }
    }

    /**
     * Packs the arguments under the provider's keys and asks it to check and update the model.
     * Exceptions are only printed, so the caller gets no signal of success or failure.
     */
    fun checkAndDownloadModel(
        modelName: String?,
        packageName: String?,
        receiverName: String?,
        capability: Int,
        notificationTurn: Boolean,
        context: Context
    ) {
        try {
            val bundle = Bundle()
            bundle.putInt(KEY_CAPABILITY, capability)
            bundle.putString(KEY_MODEL_NAME, modelName)
            bundle.putBoolean(KEY_NOT_TURN, notificationTurn)
            bundle.putString(KEY_PKG_NAME, packageName)
            bundle.putString(KEY_RECEIVER_NAME, receiverName)
            context.contentResolver.call(
                uri, MODEL_CHECK_AND_UPDATE, context.packageName, bundle
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Launcher activities plus the resolved whitelist entries are reduced to their
     * ApplicationInfo, deduplicated, and kept only if they pass hasClaimedNotifPermissions. Apps
     * whose manager meta-data key is present and true are then added whether or not they hold the
     * permission. partition(...).first keeps only the true values, so apps with the key set to
     * false are dropped. distinctBy keeps the first entry per package, so a launcher entry wins
     * over a meta-data entry for the same package.
     */
    fun getAppInfos(context: Context): Set<ApplicationInfo> {

        val intent = Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        }
        val pm: PackageManager = context.packageManager
        val managerApps = pm.getInstalledApplications(PackageManager.GET_META_DATA)
            .filter { it?.metaData != null }
            .filter { it.metaData.containsKey(NOTIFICATION_MANAGER_META) }.partition {
                it.metaData.getBoolean(
                    NOTIFICATION_MANAGER_META
                )
            }.first
        // Launcher and whitelisted apps claiming the notification permission, plus apps declaring the manager meta-data
        return pm.queryIntentActivities(intent, 0).plus(WHITELIST.map {
                pm.resolveActivity(Intent(Intent.ACTION_MAIN).setPackage(it), 0)
            })
            .filter { it?.activityInfo?.applicationInfo?.packageName != null }
            .distinct().map { it.activityInfo.applicationInfo }
            .filter { hasClaimedNotifPermissions(pm, it.packageName) }
            .plus(managerApps)
            .distinctBy { it.packageName }.toSet()
    }

    /**
     * Unlike getAppInfos, this considers every installed package, with or without a launcher
     * activity, and keeps those that pass the notification-permission check.
     */
    fun getInstallAppInfos(context: Context): Set<ApplicationInfo> {

        val pm: PackageManager = context.packageManager
        return pm.getInstalledApplications(0).filter { it?.packageName != null }
            .distinct().filter { hasClaimedNotifPermissions(pm, it.packageName) }
            .distinctBy { it.packageName }.toSet()
    }


    /**
     * Returns the provider's modelAble flag. The result is null when the provider returns no
     * Bundle, false when the key is missing, and false when the call throws.
     */
    fun getModelStatus(modelName: String?, context: Context): Boolean? {
        try {
            val bundle = Bundle()
            bundle.putString(KEY_MODEL_NAME, modelName)
            bundle.putInt(KEY_CAPABILITY, VALUE_CAPABILITY)
            val ret = context.contentResolver.call(
                uri, MODEL_CHECK_STATUS, context.packageName, bundle
            )
            return ret?.getBoolean(KEY_MODEL_ABLE)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Invokes the static hidden method, so the Class object passed as the receiver is ignored.
     * Returns false if the lookup failed or the invocation throws.
     */
    fun hasCommonPassword(context: Context): Boolean {
        initHasCommonPassword()
        if (sSecureClass == null || sMethodHasCommonPassword == null) {
            return false
        }
        try {
            return sMethodHasCommonPassword!!.invoke(sSecureClass, context) as Boolean
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        return false
    }

    fun hasOwnerFaces(context: Context): Boolean {
        return FaceManagerUtils.hasEnrolledTemplates(context)
    }

    /**
     * AON features are considered only on non-international builds, and then when either the
     * multiple-face feature or the owner-face feature applies.
     */
    fun isAONFeaturedDevice(): Boolean {
        return !miui.os.Build.IS_INTERNATIONAL_BUILD && (isAONFeaturedMultipleFaces() || isAONFeaturedOwnerFacesAvailable())
    }

    fun isAONFeaturedMultipleFaces(): Boolean {
        return FeatureParser.getBoolean("support_multiple_faces_aon", false)
    }

    fun isAONFeaturedOwnerFaces(): Boolean {
        return FeatureParser.getBoolean("support_owner_faces_aon", false)
    }

    /**
     * The owner-face feature also requires the process to run as the system user.
     */
    fun isAONFeaturedOwnerFacesAvailable(): Boolean {
        return isAONFeaturedOwnerFaces() && isSystemUser()
    }

    const val AI_NOTIFICATION_SETTING_ON = 1
    const val AI_NOTIFICATION_SETTING_OFF = 0
    const val AI_NOTIFICATION_SETTING = "ai_notification_setting"
    /**
     * A missing setting reads as OFF, and any stored value other than 1 counts as off.
     */
    fun isAiNotificationSettingOn(context: Context): Boolean {
        return Settings.System.getInt(
            context.contentResolver, AI_NOTIFICATION_SETTING, AI_NOTIFICATION_SETTING_OFF
        ) == AI_NOTIFICATION_SETTING_ON
    }

    private const val SYSTEMUI_CAN_SNOOZE = "sys_has_snooze_feature"
    const val HEADS_UP_HIDE_SENSITIVE_FEATURE = "heads_up_hide_sensitive_feature"

    /**
     * Reads the global flag with default 0, so only an explicit 1 turns it on.
     */
    fun isAonFeatureOn(context: Context): Boolean {
        return Settings.Global.getInt(context.contentResolver, HEADS_UP_HIDE_SENSITIVE_FEATURE, 0) == 1
    }

    fun isFoldDevice(): Boolean {
        return IS_FOLD
    }

    fun isMainProcess(context: Context): Boolean {
        return MAIN_PROCESS == getCurrentProcessName(context)
    }

    /**
     * Returns false for a null context. Otherwise it is true when at least one account of
     * ACCOUNT_TYPE is registered.
     */
    fun isMiAccountLogin(context: Context?): Boolean {
        val accountManager = AccountManager.get(context?.applicationContext ?: return false)
        val temp = accountManager.getAccountsByType(SystemUtils.ACCOUNT_TYPE)
        return temp.isNotEmpty()
    }

    fun isServiceProcess(context: Context): Boolean {
        return SERVICE_PROCESS == getCurrentProcessName(context)
    }

    /**
     * Tests two bits of a configuration change mask: bit 31 (0x80000000, negative as an Int) and
     * CONFIG_UI_MODE, and either one returns true. For example, changes = 0x200 (UI mode) gives
     * true, while an orientation-only change gives false.
     */
    fun isThemeResourcesChanged(changes: Int): Boolean {
        return changes and 0x80000000.toInt() != 0 ||
                changes and ActivityInfo.CONFIG_UI_MODE != 0
    }

    fun isUiThread(): Boolean {
        return Looper.getMainLooper() == Looper.myLooper()
    }

    /**
     * The app id strips the user part from the uid, so SYSTEM and PHONE match in any user. For
     * example, uid 1001000 gives app id 1000, which is true. Root is checked on the raw uid
     * instead. The returns inside the try exit the function directly with false.
     */
    fun isUidSystem(uid: Int): Boolean {
        initGetAppId()
        val appID = try {
            if (sMethodGetAppId == null || sUserHandleClass == null) {
                return false
            }
            sMethodGetAppId?.invoke(sUserHandleClass, uid) as Int
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
            return false
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
            return false
        }
        return appID == Process.SYSTEM_UID
                || appID == Process.PHONE_UID
                || uid == Process.ROOT_UID
    }

    /**
     * Only in a process where MetadataUtil.isNormalProcess() holds, this finds the remote service
     * process among the running processes and kills it by pid. The warning is logged whether or
     * not a matching process was found.
     */
    fun killRemoteProcessIfNeed(context: Context) {
        if (!MetadataUtil.isNormalProcess()) {
            return
        }
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?)?.run {
            runningAppProcesses?.find {
                SERVICE_PROCESS == it.processName
            }?.run {
                Process.killProcess(pid)
            }
        }
        Logger.w(TAG, "kill $SERVICE_PROCESS for normal process")
    }

    /**
     * On pads, enables the activity's extra horizontal padding at level 1.
     */
    fun setExtraHorizontalPadding(activity: AppCompatActivity) {
        if (isPadDevice() == true) {
            activity.setExtraHorizontalPaddingEnable(true)
            activity.setExtraHorizontalPaddingLevel(1)
        }
    }

    /**
     * Applies the two action bar calls whenever tablet UI is in use, except on a BROAD_DEVICE that
     * is also a large fold.
     */
    fun setFixedSmallTitle(actionBar: ActionBar?) {
        if ((!SettingsHelper.BROAD_DEVICE || !(isFoldLarge())) && useTabletUI() == true) {
            actionBar?.run {
                H(0)
                J(false)
            }
        }
    }

    /**
     * Folding is suppressed on international builds, when FoldSuppressor reports it, or when
     * history notifications are supported.
     */
    fun shouldSuppressFold(): Boolean {
        return miui.os.Build.IS_INTERNATIONAL_BUILD || FoldSuppressor.isSuppressed || MetadataUtil.isSupportHistoryNotification()
    }

    /**
     * Writes the raw int. Only AI_NOTIFICATION_SETTING_ON reads back as on in
     * isAiNotificationSettingOn.
     */
    fun updateAiNotificationSetting(context: Context, isSettingOn: Int) {
        Settings.System.putInt(
            context.contentResolver,
            AI_NOTIFICATION_SETTING,
            isSettingOn
        )
    }

    /**
     * Unlike IS_FOLD, this reads the property fresh on each call. It is true for any fold device
     * regardless of current width, and for pads.
     */
    fun useAutoDensityConfig(): Boolean {
        return SystemProperties.getInt(MUILT_DISPLAY_TYPE, MUILT_DISPLAY_TYPE_DEFAULT) == MUILT_DISPLAY_TYPE_FOLD
                || isPadDevice()
    }

    /**
     * True for tablets, and for fold devices currently at 580dp or more.
     */
    fun useTabletUI(): Boolean {
        return miui.os.Build.IS_TABLET || isFoldLarge()
    }

    /**
     * Provider endpoint shared by checkAndDownloadModel and getModelStatus.
     */
    private val uri = Uri.parse("content://com.xiaomi.aicr.provider.OpenCapabilityProvider")

    private const val MODEL_CHECK_STATUS = "get_model_status"

    const val ACCOUNT_TYPE = "com.xiaomi"
}
