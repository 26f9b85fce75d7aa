/*
 * Lets the user choose how one app's notification channel appears on the lock screen: full
 * content, hidden content, or nothing. setupPrefs loads the channel through
 * NotificationManagerServiceCompat and removes the buttons that the global lock-screen settings
 * and the password state rule out. It then preselects a button from the channel's stored
 * visibility or from the global default. Choosing a button writes the visibility into the channel,
 * sends the channel back to the service and stores a separate per-channel keyguard flag in
 * SettingsHelper. Clicking a button only swaps the hint picture shown by the host, and
 * BROAD_DEVICE switches every hint picture to another drawable set.
 */
package miui.notification.management.fragment.settings

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.preference.Preference
import androidx.recyclerview.widget.RecyclerView

import java.lang.reflect.InvocationTargetException

import miui.notification.common.helper.SettingsHelper
import miui.notification.common.util.Logger
import miui.notification.management.R
import miui.notification.management.manager.NotificationManagerServiceCompat

class ChannelLockScreenRuleFragment : BaseRuleFragment() {

    private val TAG = "ChannelLockScreenRuleFragment"

    /**
     * This is the effective channel visibility. It is forced to VISIBILITY_SECRET when the
     * per-channel keyguard flag is off, whatever the channel itself stores.
     */
    private var mSensitive: Int? = null
    private var mChannel: NotificationChannel? = null

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)
    }

    override fun onCreateRecyclerView(inflater: LayoutInflater, parent: ViewGroup, savedInstanceState: Bundle?): RecyclerView {
        val list = super.onCreateRecyclerView(inflater, parent, savedInstanceState)
        // With no item animator, the rows removed in setupPrefs and the selection changes appear
        // without animation.
        list.itemAnimator = null
        return list
    }

    private fun canShowKeyguard(channelId: String?): Boolean {
        val result = SettingsHelper.channelCanShowKeyguard(context, mPkg, channelId)
        Logger.d(TAG, "canShowKeyguard: $result")
        return result
    }

    /**
     * Returns null when there is no channel id or when the lookup throws. A null uid makes mUid!!
     * throw NullPointerException, which the second catch also takes.
     */
    private fun getChannel(): NotificationChannel? {
        var channel: NotificationChannel? = null
        val channelId = mChannelId
        if (channelId != null) {
            try {
                val notificationChannel = NotificationManagerServiceCompat.getNotificationChannelForPackage(
                        mPkg, mUid!!, channelId, mConversation, false)
                channel = notificationChannel
            } catch (e: RemoteException) {
                Logger.e(TAG, "error getting NotificationChannel for: $channelId")
            } catch (e: NullPointerException) {
                Logger.e(TAG, "NullPointer error getting NotificationChannel for: $channelId")
            }
        }
        return channel
    }

    /**
     * Maps the two global switches to one visibility. Notifications off gives SECRET,
     * notifications on with private content off gives PRIVATE, and both on gives PUBLIC.
     */
    private fun getGlobalVisibility(): Int {
        val enabled = SettingsHelper.getLockscreenNotificationsEnabled(context)
        if (!enabled) {
            return Notification.VISIBILITY_SECRET
        }
        val visibility = SettingsHelper.getLockscreenAllowPrivateNotifications(context)
        if (!visibility) {
            return Notification.VISIBILITY_PRIVATE
        }
        return Notification.VISIBILITY_PUBLIC
    }

    private fun updateChannel() {
        try {
            NotificationManagerServiceCompat.updateNotificationChannelForPackage(mPkg, mUid!!, mChannel)
        } catch (e: Exception) {
            Logger.e(TAG, "Error updateChannel " + mPkg + ":" + mChannel?.getId(), e)
        }

    }

    private fun updateChannelLockScreenRule(preference: Preference?) {
        val key = preference?.key
        // Button 1 maps to PUBLIC and button 2 to PRIVATE; any other key, null included, maps to
        // SECRET.
        val which = when {
            "key_button_1" == key -> Notification.VISIBILITY_PUBLIC
            "key_button_2" == key -> Notification.VISIBILITY_PRIVATE
            else -> Notification.VISIBILITY_SECRET
        }
        if (mChannel != null) {
            mChannel!!.lockscreenVisibility = which
            try {
                // lockFields is reached by reflection and called with 2. Any reflection failure is
                // printed and the update goes on without it.
                val myClass = Class.forName("android.app.NotificationChannel")
                val f = myClass.getMethod("lockFields", Integer.TYPE)
                f.invoke(mChannel, 2)
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
            updateChannel()
            // The flag is true for PUBLIC and PRIVATE and false only for SECRET, and
            // canShowKeyguard reads it back on the next setupPrefs.
            SettingsHelper.setChannelShowKeyguard(context, mPkg, mChannel!!.id,
                    which != Notification.VISIBILITY_SECRET)
        }
    }

    override fun initPrefs() {
        super.initPrefs()
        mBtn1?.title = resources.getString(R.string.channel_keyguard_show_content)
        mBtn2?.title = resources.getString(R.string.channel_keyguard_hide_content)
        mBtn3?.title = resources.getString(R.string.channel_keyguard_show_nothing)
    }

    /**
     * Returns false so the framework stores nothing, which leaves the channel update as the only
     * place the choice is saved.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        mCategory?.let {
            it.R(preference)
        }
        updateChannelLockScreenRule(preference)
        return false
    }

    override fun setupPrefs() {
        mChannel = getChannel()
        mActionBarTitle = resources.getString(R.string.rule_keyguard_display, mChannel?.name?.toString() ?: "")
        mSensitive = if (canShowKeyguard(mChannel?.id)) mChannel?.lockscreenVisibility else Notification.VISIBILITY_SECRET
        // Buttons are removed according to the global state. With no password, hide-content goes.
        // With a password and private content off, show-content goes. With lock-screen
        // notifications off, only show-nothing stays. Example: password set, private off and
        // notifications on leaves buttons 2 and 3.
        if (!mHasPassword) {
            root?.removePreferenceRecursively("key_button_2")
        }
        val enable = SettingsHelper.getLockscreenNotificationsEnabled(context)
        val isPrivate = SettingsHelper.getLockscreenAllowPrivateNotifications(context)
        if (!isPrivate && mHasPassword) {
            root?.removePreferenceRecursively("key_button_1")
        }
        if (!enable) {
            root?.removePreferenceRecursively("key_button_1")
            root?.removePreferenceRecursively("key_button_2")
        }
        val globalVisibility = getGlobalVisibility()
        var prevVisibility: Int? = null
        var defaultBtn: Preference? = null
        // A channel with no override, or one set to PRIVATE while there is no password, falls back
        // to the global visibility. Example: NO_OVERRIDE with notifications on and private allowed
        // gives PUBLIC, which preselects button 1.
        if (NotificationManager.VISIBILITY_NO_OVERRIDE == mSensitive) {
            prevVisibility = globalVisibility
        } else if (Notification.VISIBILITY_PRIVATE == mSensitive && !mHasPassword) {
            prevVisibility = globalVisibility
        } else {
            prevVisibility = mSensitive
        }

        Logger.log(TAG, "override sensitive:$mSensitive, hasPassword:$mHasPassword, visibility:$prevVisibility, glo:$globalVisibility")

        // PRIVATE preselects button 2 only when there is a password. Any other value that is not
        // SECRET, a null visibility included, preselects button 1.
        if (prevVisibility == NotificationManager.VISIBILITY_NO_OVERRIDE || prevVisibility == Notification.VISIBILITY_SECRET) {
            defaultBtn = mBtn3
        } else if (prevVisibility == Notification.VISIBILITY_PRIVATE && mHasPassword) {
            defaultBtn = mBtn2
        } else {
            defaultBtn = mBtn1
        }
        val btnKey = defaultBtn?.key
        // The first hint picture follows the key of the preselected button, and onResume passes it
        // to the host.
        mInitImageViewId = if ("key_button_1" == btnKey) if (SettingsHelper.BROAD_DEVICE) R.drawable.lhasa_key_guard_display_content else R.drawable.key_guard_display_content
        else if ("key_button_2" == btnKey) if (SettingsHelper.BROAD_DEVICE) R.drawable.lhasa_key_guard_display_encrypted else R.drawable.key_guard_display_encrypted
        else if (SettingsHelper.BROAD_DEVICE) R.drawable.lhasa_key_guard_display_nothing else R.drawable.key_guard_display_nothing

        mCategory?.R(defaultBtn)
    }

    /**
     * Only changes the host's hint picture. Returning false leaves the normal click handling of
     * the preference in place.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        val key = preference.key
        if ("key_button_1" == key) {
            callback.setHintPic(if (SettingsHelper.BROAD_DEVICE) R.drawable.lhasa_key_guard_display_content else R.drawable.key_guard_display_content)
        } else if ("key_button_2" == key) {
            callback.setHintPic(if (SettingsHelper.BROAD_DEVICE) R.drawable.lhasa_key_guard_display_encrypted else R.drawable.key_guard_display_encrypted)
        } else {
            callback.setHintPic(if (SettingsHelper.BROAD_DEVICE) R.drawable.lhasa_key_guard_display_nothing else R.drawable.key_guard_display_nothing)
        }
        return false
    }
}
