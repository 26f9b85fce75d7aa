/*
 * Keeps the two fold switches in step with the settings they stand for. The preferences never
 * store their own value. Each change is written through AggregateSettingHelper or SettingsHelper,
 * and refresh then reads every value back and sets the checkboxes from it.
 */
package miui.notification.management.fragment.settings

import android.os.Bundle

import androidx.preference.Preference

import miui.notification.common.helper.AggregateSettingHelper
import miui.notification.common.helper.SettingsHelper
import miui.notification.management.R

import miuix.preference.CheckBoxPreference
import miuix.preference.PreferenceFragment

/**
 * Fold settings: the description with its feedback link, the switch that folds unimportant
 * notifications and the switch that shows the folded apps' icons at the foot of the shade (usable
 * only while folding is on).
 */
class FoldSettingsFragment : PreferenceFragment(), Preference.OnPreferenceChangeListener {

    private var mFold: CheckBoxPreference? = null
    private var mFooterIcons: CheckBoxPreference? = null

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.preference_notification_fold)
        mFold = findPreference(KEY_FOLD)
        mFooterIcons = findPreference(KEY_FOOTER_ICONS)
        mFold?.onPreferenceChangeListener = this
        mFooterIcons?.onPreferenceChangeListener = this
    }

    override fun onResume() {
        super.onResume()
        // Rereads on every resume, so values changed outside this page are shown.
        refresh()
    }

    private fun refresh() {
        val context = context ?: return
        val useFold = AggregateSettingHelper.isUseFold(context)
        mFold?.isChecked = useFold
        mFooterIcons?.isChecked = SettingsHelper.isShowFoldFooterIcons(context)
        // When the system suppresses folding, isUseFold is false even after setUseFold(true), so
        // the fold box stays unchecked and the footer switch disabled.
        mFooterIcons?.isEnabled = useFold
    }

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        val context = context ?: return false
        val value = newValue as Boolean
        when (preference.key) {
            KEY_FOLD -> AggregateSettingHelper.setUseFold(context, value)
            KEY_FOOTER_ICONS -> SettingsHelper.setShowFooterIcons(context, value)
        }
        refresh()
        // False keeps the preference from applying newValue itself; refresh has already set the
        // checkbox from the stored setting.
        return false
    }

    companion object {
        private const val KEY_FOLD = "notification_fold"
        private const val KEY_FOOTER_ICONS = "fold_footer_icons"
    }
}
