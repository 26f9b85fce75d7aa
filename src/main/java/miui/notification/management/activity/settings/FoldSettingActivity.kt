/*
 * Shows the fold notification settings screen. It inflates the aggregate-settings layout through
 * data binding, adds a FoldSettingsFragment to its container once, and sets a fixed small action
 * bar title from a string resource. The layout must be set before the fragment is added, because
 * the container lives in that layout.
 */
package miui.notification.management.activity.settings

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import miui.notification.common.util.SystemUtils
import miui.notification.management.R
import miui.notification.management.activity.NotificationBaseActivity
import miui.notification.management.fragment.settings.FoldSettingsFragment

class FoldSettingActivity : NotificationBaseActivity() {

    private fun initFragment() {
        val fragmentManager = supportFragmentManager
        // The fragment is added only on first creation; after recreation the fragment manager has
        // already restored it in the container.
        if (fragmentManager.findFragmentById(R.id.fold_or_aggregate_container) == null) {
            fragmentManager.beginTransaction()
                .add(R.id.fold_or_aggregate_container, FoldSettingsFragment())
                .commit()
        }
    }

    private fun setActionBarTitle() {
        appCompatActionBar?.title = resources.getString(R.string.notification_fold_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Data binding is used only to inflate the layout; the returned binding is not kept.
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_aggregate_settings)
        initFragment()
        SystemUtils.setFixedSmallTitle(appCompatActionBar)
        setActionBarTitle()
    }
}
