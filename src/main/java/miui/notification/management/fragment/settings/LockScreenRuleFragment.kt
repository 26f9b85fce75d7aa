/*
 * The lock-screen rule page, built on the base rule page's three buttons. setupPrefs picks the
 * button that matches the stored settings and its hint image. A click only previews that button's
 * image; onPreferenceChange selects the button and writes both Secure settings. Button 2 exists
 * only when the device has a password.
 */
package miui.notification.management.fragment.settings

import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.preference.Preference
import androidx.recyclerview.widget.RecyclerView

import miui.notification.common.helper.SettingsHelper
import miui.notification.common.util.Logger
import miui.notification.management.R

/**
 * Global lock-screen rule: button 1 shows content, button 2 hides content (only with a password),
 * button 3 shows nothing. The choice is written to Settings.Secure lock_screen_show_notifications
 * and lock_screen_allow_private_notifications.
 */
class LockScreenRuleFragment : BaseRuleFragment() {

    private val TAG = "LockScreenRuleFragment"

    override fun onCreateRecyclerView(inflater: LayoutInflater, parent: ViewGroup, savedInstanceState: android.os.Bundle?): RecyclerView {
        val list = super.onCreateRecyclerView(inflater, parent, savedInstanceState)
        // With no item animator, the list redraws changes such as the missing button 2 without
        // item animations.
        list.itemAnimator = null
        return list
    }

    override fun initPrefs() {
        super.initPrefs()
        mBtn1?.title = resources.getString(R.string.notification_keyguard_show_content)
        mBtn2?.title = resources.getString(R.string.notification_keyguard_hide_content)
        mBtn3?.title = resources.getString(R.string.notification_keyguard_show_nothing)
        if (!mHasPassword) {
            // Without a password, hidden content has nothing to protect it, so the option is
            // dropped; setupPrefs never selects mBtn2 in that case.
            root?.removePreferenceRecursively("key_button_2")
        }
    }

    /**
     * Any key other than button 1 or 2, a null one included, gives the show-nothing image;
     * BROAD_DEVICE picks the lhasa set of images.
     */
    private fun hintPic(key: String?): Int = when (key) {
        "key_button_1" -> if (SettingsHelper.BROAD_DEVICE) R.drawable.lhasa_key_guard_display_content else R.drawable.key_guard_display_content
        "key_button_2" -> if (SettingsHelper.BROAD_DEVICE) R.drawable.lhasa_key_guard_display_encrypted else R.drawable.key_guard_display_encrypted
        else -> if (SettingsHelper.BROAD_DEVICE) R.drawable.lhasa_key_guard_display_nothing else R.drawable.key_guard_display_nothing
    }

    /**
     * Off selects button 3; on with private content hidden selects button 2 when there is a
     * password, otherwise button 1.
     */
    override fun setupPrefs() {
        mActionBarTitle = resources.getString(R.string.lock_screen_display_rules)
        val enabled = SettingsHelper.getLockscreenNotificationsEnabled(context)
        val allowPrivate = SettingsHelper.getLockscreenAllowPrivateNotifications(context)
        // Example: notifications enabled, private content disallowed and no password give mBtn1,
        // since button 2 is not shown.
        val defaultBtn: Preference? = when {
            !enabled -> mBtn3
            !allowPrivate && mHasPassword -> mBtn2
            else -> mBtn1
        }
        Logger.log(TAG, "enabled:$enabled, allowPrivate:$allowPrivate, hasPassword:$mHasPassword")
        // The starting hint image follows the chosen button, so it matches the selection when the
        // page opens.
        mInitImageViewId = hintPic(defaultBtn?.key)
        mCategory?.R(defaultBtn)
    }

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        mCategory?.R(preference)
        val resolver = requireContext().contentResolver
        when (preference.key) {
            "key_button_1" -> {
                Settings.Secure.putInt(resolver, SettingsHelper.LOCK_SCREEN_SHOW_NOTIFICATIONS, 1)
                Settings.Secure.putInt(resolver, SettingsHelper.LOCK_SCREEN_ALLOW_PRIVATE_NOTIFICATIONS, 1)
            }
            "key_button_2" -> {
                Settings.Secure.putInt(resolver, SettingsHelper.LOCK_SCREEN_SHOW_NOTIFICATIONS, 1)
                Settings.Secure.putInt(resolver, SettingsHelper.LOCK_SCREEN_ALLOW_PRIVATE_NOTIFICATIONS, 0)
            }
            else -> Settings.Secure.putInt(resolver, SettingsHelper.LOCK_SCREEN_SHOW_NOTIFICATIONS, 0)
        }
        // False keeps the preference from storing newValue; the state lives in Settings.Secure.
        return false
    }

    /**
     * A click only previews the hint image; the setting itself is written in onPreferenceChange.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        callback.setHintPic(hintPic(preference.key))
        return false
    }
}
