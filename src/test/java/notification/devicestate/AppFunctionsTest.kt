/*
 * Runs the device-state functions by id through AppFunctionInvokerHolder, on a Robolectric device
 * with two installed apps, CHAT and MAIL. setUp switches to an international build, registers the
 * status bar notification provider and replaces NotificationManagerServiceCompat.sINM with a stub
 * that answers channel lookups from the channels map. tearDown restores the build flag and the
 * service saved in realInm. The metadata, state and set helpers each call one function with its
 * parameter object and cast the result. values parses one item of the first screen into a JSON
 * object keyed by package.
 */
package notification.devicestate

import android.Manifest
import android.app.Application
import android.app.INotificationManager
import android.app.KeyguardManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.appfunctions.AppFunctionException
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ParceledListSlice
import androidx.appfunctions.AppFunctionContext
import app.appfunctions.AppFunctionInvokerHolder
import com.android.systemui.statusbar.notification.StatusBarNotificationProvider
import com.google.android.appfunctions.schema.devicestate.v1.DeviceStateMetadataResponse
import com.google.android.appfunctions.schema.devicestate.v1.DeviceStateResponse
import com.google.android.appfunctions.schema.devicestate.v1.GetDeviceStateMetadataParams
import com.google.android.appfunctions.schema.devicestate.v1.GetNotificationsDeviceStateParams
import com.google.android.appfunctions.schema.devicestate.v1.SetDeviceStateItemParams
import com.google.android.appfunctions.schema.devicestate.v1.SetDeviceStateItemResponse
import kotlinx.coroutines.runBlocking
import miui.notification.common.util.AppUtil
import miui.notification.management.manager.NotificationManagerServiceCompat
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The three app functions, run by id through the app's invoker on a device holding two apps. */
@RunWith(RobolectricTestRunner::class)
class AppFunctionsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Each app has one channel, and a package missing from the map gets an empty list from the
     * stub.
     */
    private val channels = mapOf(
        CHAT to listOf(NotificationChannel("messages", "Messages", NotificationManager.IMPORTANCE_HIGH)),
        MAIL to listOf(NotificationChannel("inbox", "Inbox", NotificationManager.IMPORTANCE_DEFAULT)),
    )

    /**
     * Read when the test instance is built, before setUp replaces it, so tearDown can put the
     * original service back.
     */
    private val realInm = NotificationManagerServiceCompat.sINM

    @Before
    fun setUp() {
        miui.os.Build.IS_INTERNATIONAL_BUILD = true
        AppUtil.init(app)
        Robolectric.setupContentProvider(StatusBarNotificationProvider::class.java, "statusbar.notification")
        install(CHAT, 10100)
        install(MAIL, 10101)
        // The uid and includeDeleted arguments are ignored, and only the package picks the list.
        NotificationManagerServiceCompat.sINM = object : INotificationManager.Default() {
            override fun getNotificationChannelsForPackage(pkg: String, uid: Int, includeDeleted: Boolean) =
                ParceledListSlice(channels[pkg].orEmpty())
        }
    }

    @After
    fun tearDown() {
        miui.os.Build.IS_INTERNATIONAL_BUILD = false
        NotificationManagerServiceCompat.sINM = realInm
    }

    /**
     * A launcher entry gives each app a MAIN/LAUNCHER activity the package manager can resolve.
     * addActivityIfNotPresent leaves an activity that already exists as it is.
     */
    private fun install(pkg: String, uid: Int) {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            requestedPermissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
            applicationInfo = ApplicationInfo().apply { packageName = pkg; this.uid = uid; nonLocalizedLabel = pkg }
        })
        val main = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /**
     * runBlocking waits for the suspend invoker, and the map's single entry names the function's
     * one parameter. Exceptions the function throws reach the caller unchanged, which the
     * locked-device test relies on.
     */
    private fun invoke(id: String, name: String, params: Any): Any = runBlocking {
        AppFunctionInvokerHolder.instance.invoker.unsafeInvoke(AppFunctionContext(app), id, mapOf(name to params))
    }

    /**
     * When unlocked is left at its default of null, the call is made without the flag.
     */
    private fun metadata(unlocked: Boolean? = null) =
        invoke(METADATA, "getDeviceStateMetadataParams", GetDeviceStateMetadataParams(unlocked)) as DeviceStateMetadataResponse

    private fun state() = invoke(STATE, "getNotificationsDeviceStateParams", GetNotificationsDeviceStateParams())
        as DeviceStateResponse

    private fun set(key: String, value: String) =
        invoke(SET, "setDeviceStateItemParams", SetDeviceStateItemParams(key, listOf(CHAT), value)) as SetDeviceStateItemResponse

    /**
     * single fails unless exactly one item of the first screen has the key. The item's jsonValue
     * maps each package to a string such as "true".
     */
    private fun values(key: String) = JSONObject(
        state().perScreenDeviceStates.first().deviceStateItems.single { it.key == key }.jsonValue!!
    )

    @Test
    fun metadataListsTheAppsAndTheirChannels() {
        val response = metadata()
        // Channel names come out across all screens in app order: Messages from CHAT, then Inbox
        // from MAIL.
        assertEquals(listOf("Messages", "Inbox"), response.perScreenMetadata.flatMap { screen ->
            screen.deviceStateItemsMetadata.map { it.name!!.english }
        })
        assertEquals(listOf(CHAT, MAIL), response.itemizationTypes.single().values.map { it.key })
    }

    @Test
    fun metadataIsRefusedOnALockedDeviceUnlessAskedWhileUnlocked() {
        // Locking the keyguard makes a plain call fail with ERROR_DENIED. Passing unlocked = true
        // still returns two screens of metadata.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceLocked(true)
        val error = runCatching { metadata() }.exceptionOrNull() as AppFunctionException
        assertEquals(AppFunctionException.ERROR_DENIED, error.errorCode)
        assertEquals(2, metadata(unlocked = true).perScreenMetadata.size)
    }

    @Test
    fun stateListsBothAppsSwitchesAndTheScreensThatChangeThem() {
        val screens = state().perScreenDeviceStates
        // There are six screens in all. The one at index 2 carries an intent URI naming the
        // lock-screen notifications activity with a display_type extra.
        assertEquals(6, screens.size)
        assertTrue(screens[2].intentUri!!.contains("LockScreenNotificationsActivity;i.display_type=242;"))
        // The first screen holds eight switches, and each is a JSON object with exactly one key
        // per installed app.
        val items = screens.first().deviceStateItems
        assertEquals(8, items.size)
        for (item in items) {
            assertEquals(setOf(CHAT, MAIL), JSONObject(item.jsonValue!!).keys().asSequence().toSet())
        }
        assertEquals("true", values("app_notifications_vibration").getString(MAIL))
    }

    @Test
    fun settingASwitchShowsInTheNextState() {
        // Badges start off for CHAT, and the set call targets CHAT only. Its response already
        // carries the new value, a fresh state call confirms it, and MAIL stays false.
        assertEquals("false", values("app_notifications_badge").getString(CHAT))
        val response = set("app_notifications_badge", "true")
        assertTrue(response.isSuccessful)
        assertEquals("true", JSONObject(response.currentValue).getString(CHAT))
        assertEquals("true", values("app_notifications_badge").getString(CHAT))
        assertEquals("false", values("app_notifications_badge").getString(MAIL))
    }

    @Test
    fun anUnknownKeyChangesNothing() {
        // A key the function does not know is refused, with a failure reason that names the key.
        val response = set("app_notifications_colour", "true")
        assertFalse(response.isSuccessful)
        assertEquals("Unknown key: app_notifications_colour", response.failureReason)
    }

    companion object {
        /**
         * Each function id joins the implementing class and method with #.
         */
        private const val CHAT = "com.example.chat"
        private const val MAIL = "com.example.mail"
        private const val METADATA =
            "com.miui.notification.appfunctions.executors.GetDeviceStateMetadataImpl#getDeviceStateMetadata"
        private const val STATE =
            "com.miui.notification.appfunctions.executors.GetNotificationsDeviceStateImpl#getNotificationsDeviceState"
        private const val SET = "com.miui.notification.appfunctions.executors.SetDeviceStateImpl#setDeviceStateItem"
    }
}
