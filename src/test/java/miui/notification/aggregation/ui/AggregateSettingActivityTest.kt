/*
 * Robolectric test of the aggregation settings page, which uses framework fragments and
 * android.preference. It checks that the "notification_aggregate" checkbox starts unchecked and
 * that the description's feedback text holds one FeedbackSpan. It then checks that a tap writes
 * the choice to Settings.System. Finally it checks that a value changed elsewhere is shown again
 * after a pause and resume.
 */
package miui.notification.aggregation.ui

import android.app.Application
import android.preference.CheckBoxPreference
import android.provider.Settings
import android.text.Spanned
import android.widget.ListView
import android.widget.TextView
import notification.aggregation.ui.view.FeedbackSpan
import com.miui.notification.R
import miui.notification.aggregation.ui.activity.AggregateSettingActivity
import miui.notification.aggregation.ui.fragment.AggregateSettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AggregateSettingActivityTest {
    @Test
    fun switchChangesTheStoredSettingAndFollowsIt() {
        val controller = Robolectric.buildActivity(AggregateSettingActivity::class.java).setup()
        val activity = controller.get()
        val fragment = activity.fragmentManager.findFragmentById(R.id.aggregate_setting_fragment) as AggregateSettingFragment
        val checkBox = fragment.findPreference("notification_aggregate") as CheckBoxPreference
        assertFalse(checkBox.isChecked)
        // The description's "feedback" word is a link.
        val description = fragment.findPreference("notification_aggregate_description")
        // Builds the description's row view without a parent, so its feedback TextView can be
        // read.
        val feedback = description.getView(null, null).findViewById<TextView>(R.id.feedback).text as Spanned
        assertEquals(1, feedback.getSpans(0, feedback.length, FeedbackSpan::class.java).size)

        val list = fragment.view!!.findViewById<ListView>(android.R.id.list)
        // A click on list position 0 goes through the same path as a user tap, which should check
        // the box and store 1.
        list.performItemClick(null, 0, 0)
        assertTrue(checkBox.isChecked)
        assertEquals(1, Settings.System.getInt(activity.contentResolver, "notification_aggregate"))

        // A change made elsewhere while the page was paused shows when it comes back.
        Settings.System.putInt(activity.contentResolver, "notification_aggregate", 0)
        // Setting the box opposite to the stored 0 means a false after resume can only come from
        // re-reading the stored setting.
        checkBox.isChecked = true
        controller.pause().resume()
        assertFalse(checkBox.isChecked)
    }
}
