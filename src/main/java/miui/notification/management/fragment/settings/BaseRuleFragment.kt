/*
 * Base for single-choice rule screens: it inflates a shared preference layout with a category and
 * three choice buttons, and reads the package, uid, channel and conversation from the fragment
 * arguments. It also registers itself as the change and click listener of each button. The calls
 * run in this order: onAttach stores the host as callback, then onCreatePreferences runs parseArgs
 * and initPrefs. On every onResume, the subclass's setupPrefs fills mInitImageViewId and
 * mActionBarTitle, and both are then pushed to the host.
 */
package miui.notification.management.fragment.settings

import android.app.Activity
import android.os.Bundle

import androidx.preference.Preference
import androidx.preference.PreferenceScreen

import miui.notification.common.util.AppUtil
import miui.notification.common.util.Logger
import miui.notification.common.util.getPkgLable
import miui.notification.common.util.SystemUtils
import miui.notification.management.R
import miui.notification.management.activity.settings.AppNotificationRuleActivity

import miuix.preference.SingleChoicePreference
import miuix.preference.SingleChoicePreferenceCategory
import miuix.preference.u_2

abstract class BaseRuleFragment : u_2(), Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {

    private val TAG = "BaseSettingFragment"

    var mBtn1: SingleChoicePreference? = null
    var mBtn2: SingleChoicePreference? = null
    var mBtn3: SingleChoicePreference? = null
    var mCategory: SingleChoicePreferenceCategory? = null
    var mPkg: String? = null
    var mTargetPkg: String? = null
    /**
     * Bundle.getInt gives 0 for a missing key, so this is null only when there are no arguments at
     * all.
     */
    var mUid: Int? = null
    var mChannelId: String? = null
    var mConversation: String? = null
    var mPkgLabel: String? = null
    var mHasPassword: Boolean = false
    var mInitImageViewId: Int? = null
    var mActionBarTitle: String? = null
    var root: PreferenceScreen? = null

    /**
     * Set in onAttach only when the host is an AppNotificationRuleActivity, and onResume reads it
     * without a check, so the fragment needs that host.
     */
    lateinit var callback: RuleSettingListener

    interface RuleSettingListener {
        fun setHintPic(resid1: Int? = null, resid2: Int? = null)
        fun setActionBarTitle(title: String?)
    }

    private fun parseArgs() {
        val args = arguments
        mPkg = args?.getString("package")
        // The target package falls back to the package argument when its own key is absent.
        mTargetPkg = args?.getString("miui.targetPkg", mPkg)
        mUid = args?.getInt("uid")
        mChannelId = args?.getString("android.provider.extra.CHANNEL_ID")
        mConversation = args?.getString("android.provider.extra.CONVERSATION_ID")
        Logger.log(TAG, "pkg: $mPkg, uid: $mUid, channelId: $mChannelId, conversation: $mConversation")
    }

    open fun initPrefs() {
        root = findPreference<PreferenceScreen>("root")
        mCategory = findPreference<SingleChoicePreferenceCategory>("key_category")
        mBtn1 = findPreference<SingleChoicePreference>("key_button_1")
        mBtn2 = findPreference<SingleChoicePreference>("key_button_2")
        mBtn3 = findPreference<SingleChoicePreference>("key_button_3")
        mBtn1?.setOnPreferenceChangeListener(this)
        mBtn2?.setOnPreferenceChangeListener(this)
        mBtn3?.setOnPreferenceChangeListener(this)
        mBtn1?.setOnPreferenceClickListener(this)
        mBtn2?.setOnPreferenceClickListener(this)
        mBtn3?.setOnPreferenceClickListener(this)
        // The password state is read once when the preferences are created, so a password set
        // later is not seen until the screen is rebuilt.
        mHasPassword = SystemUtils.hasCommonPassword(AppUtil.getContext())
        mPkgLabel = mPkg?.let { getPkgLable(it) }
    }

    override fun isEmbeddedFragment(): Boolean {
        return true
    }

    override fun onAttach(activity: Activity) {
        Logger.d(TAG, "baseFrag onAttach")
        super.onAttach(activity)
        if (activity is AppNotificationRuleActivity) {
            callback = activity
        }
    }

    abstract fun setupPrefs()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.preference_visiable_settings)
        parseArgs()
        initPrefs()
    }

    /**
     * Returning false keeps the framework from storing the new value, and subclasses apply the
     * choice themselves.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        return false
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        return false
    }

    /**
     * setupPrefs runs before the two callbacks so that the image id and title it computes are the
     * ones sent. It repeats on every resume, so global changes made elsewhere are picked up.
     */
    override fun onResume() {
        Logger.d(TAG,"baseFrag onResume")
        super.onResume()
        setupPrefs()
        callback.setHintPic(mInitImageViewId, null)
        callback.setActionBarTitle(mActionBarTitle)
    }
}
