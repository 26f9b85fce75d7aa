/*
 * Checks the fold settings page. The fold switch and the footer-icons switch each write their own
 * Global setting, and turning fold off disables the footer switch.
 */
package miui.notification.management.fragment.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentResolver;
import android.provider.Settings;

import androidx.preference.CheckBoxPreference;

import miui.notification.management.R;
import miui.notification.management.activity.settings.FoldSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FoldSettingsFragmentTest {

    @Test
    public void foldSwitchesWriteSettingsAndGateTheFooterIcons() {
        // The fragment sits in the activity's fold_or_aggregate_container, and the action bar
        // title shows that this is the fold page.
        FoldSettingActivity activity = Robolectric.buildActivity(FoldSettingActivity.class).setup().get();
        FoldSettingsFragment fragment = (FoldSettingsFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fold_or_aggregate_container);
        assertEquals(activity.getString(R.string.notification_fold_title), activity.getAppCompatActionBar().getTitle());
        ContentResolver resolver = activity.getContentResolver();
        CheckBoxPreference fold = fragment.findPreference("notification_fold");
        CheckBoxPreference footer = fragment.findPreference("fold_footer_icons");
        // These are the defaults before anything is stored: fold on, footer icons off but enabled.
        assertTrue(fold.isChecked());
        assertFalse(footer.isChecked());
        assertTrue(footer.isEnabled());

        footer.performClick();
        assertEquals(1, Settings.Global.getInt(resolver, "fold_footer_icons", -1));
        assertTrue(footer.isChecked());

        // Turning fold off writes 0 and disables the footer switch, so the footer switch depends
        // on fold being on.
        fold.performClick();
        assertEquals(0, Settings.Global.getInt(resolver, "notification_fold", -1));
        assertFalse(fold.isChecked());
        assertFalse(footer.isEnabled());
    }
}
