package miui.notification.management.fragment.settings

import androidx.preference.Preference

import miui.notification.common.helper.SettingsHelper
import miui.notification.management.R

/**
 * Fold rule for one app: button 1 keeps its notifications important (never folded), button 2
 * leaves the system's choice, button 3 folds them as unimportant. The choice is handed to the system
 * UI through SettingsHelper.notifyFoldImportance.
 */
class FoldRuleFragment : BaseRuleFragment() {

    override fun initPrefs() {
        super.initPrefs()
        mBtn1?.title = resources.getString(R.string.fold_importance_important)
        mBtn1?.summary = resources.getString(R.string.summary_fold_importance_important)
        mBtn2?.title = resources.getString(R.string.fold_importance_default)
        mBtn2?.summary = resources.getString(R.string.summary_fold_importance_default)
        mBtn3?.title = resources.getString(R.string.fold_importance_unimportant)
        mBtn3?.summary = resources.getString(R.string.summary_fold_importance_unimportant)
    }

    private fun importanceOf(key: String?): Int = when (key) {
        "key_button_1" -> SettingsHelper.IMPORTANCE_HIGH
        "key_button_2" -> SettingsHelper.IMPORTANCE_DEFAULT
        else -> SettingsHelper.IMPORTANCE_LOW
    }

    /** Important shows the main shade, unimportant the folded list, default both side by side. */
    private fun hintPic(key: String?): Int? = when (key) {
        "key_button_1" -> R.drawable.main_page_notification
        "key_button_2" -> null
        else -> R.drawable.aggregate_notification
    }

    override fun setupPrefs() {
        mActionBarTitle = if (mPkgLabel.isNullOrEmpty()) resources.getString(R.string.fold_title) else mPkgLabel
        val defaultBtn = when (SettingsHelper.getFoldImportance(mPkg)) {
            SettingsHelper.IMPORTANCE_HIGH -> mBtn1
            SettingsHelper.IMPORTANCE_DEFAULT -> mBtn2
            else -> mBtn3
        }
        mInitImageViewId = hintPic(defaultBtn?.key)
        mCategory?.R(defaultBtn)
    }

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        mCategory?.R(preference)
        SettingsHelper.notifyFoldImportance(context, mPkg, importanceOf(preference.key), null)
        return false
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        callback.setHintPic(hintPic(preference.key))
        return false
    }
}
