/*
 * Exercises the AI notification toggle, whose value is stored as ai_notification_setting in system
 * settings. Turning it on goes through a confirmation dialog and then needs an account and a ready
 * model, which the OpenCapabilityProvider registered in setUp reports. The value becomes 1 only
 * once both are present. The helpers read the stored value, find the toggle and perform the
 * click-and-accept sequence.
 */
package miui.notification.management.fragment.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.CheckBoxPreference;

import com.xiaomi.aicr.provider.OpenCapabilityProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AiNotificationSettingFragmentTest {
    private OpenCapabilityProvider mModels;
    private ActivityController<AppCompatActivity> mController;
    private AiNotificationSettingFragment mFragment;

    @Before
    public void setUp() {
        // The provider is registered before the fragment is attached, so the fragment's queries
        // reach it. The test later changes its model status to make the model ready.
        mModels = Robolectric.setupContentProvider(OpenCapabilityProvider.class, OpenCapabilityProvider.AUTHORITY);
        mController = Robolectric.buildActivity(AppCompatActivity.class).setup();
        mFragment = new AiNotificationSettingFragment();
        mController.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, mFragment).commitNow();
    }

    /**
     * A missing value reads as 0.
     */
    private int setting() {
        return Settings.System.getInt(mController.get().getContentResolver(), "ai_notification_setting", 0);
    }

    private CheckBoxPreference toggle() {
        return mFragment.findPreference("notification_ai_setting");
    }

    /**
     * Idling after the click lets the confirmation dialog show, and idling after the positive
     * click runs the work it started.
     */
    private void clickToggleAndAccept() {
        toggle().performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void turningOnNeedsAnAccountThenTheModel() {
        clickToggleAndAccept();
        // Without an account, accepting opens the account login package and the setting stays 0.
        Intent login = shadowOf(mController.get()).getNextStartedActivity();
        assertEquals("com.xiaomi.account", login.getPackage());
        assertEquals(0, setting());

        // With an account of the type the fragment looks for, the dialog is accepted again, but
        // with no model the toggle stays off.
        shadowOf(AccountManager.get(mController.get())).addAccount(new Account("user", "com.xiaomi"));
        clickToggleAndAccept();
        assertEquals(0, setting());
        assertFalse(toggle().isChecked());

        // Marking the model ready and idling is enough for the pending request to complete. The
        // setting turns to 1 and the toggle is checked with no further click.
        mModels.setModelStatus("llmtask", true);
        ShadowLooper.idleMainLooper();
        assertEquals(1, setting());
        assertTrue(toggle().isChecked());

        // Turning the toggle off writes 0 at once. Turning it on again, with account and model
        // present, writes 1 right after accepting.
        toggle().performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, setting());
        clickToggleAndAccept();
        assertEquals(1, setting());
    }

    @Test
    public void openingThePageTurnsTheSettingOffWithoutAModel() {
        // A second fragment is added after the value is set to 1. Opening it with no model ready
        // resets the stored 1 to 0.
        Settings.System.putInt(mController.get().getContentResolver(), "ai_notification_setting", 1);
        mController.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new AiNotificationSettingFragment()).commitNow();
        assertEquals(0, setting());
    }
}
