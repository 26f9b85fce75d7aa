/*
 * Checks two AI notification pages. The first is the illustration fragment, whose explanatory text
 * differs between phone and tablet builds. The second is the internal test activity, whose
 * positive button finishes it and moves AiManager into its state one.
 */
package miui.notification.management.fragment.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.Preference;

import ai.AiManager;
import com.miui.notification.R;

import miui.notification.common.util.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AiNotificationPagesTest {
    /**
     * Builds a fresh plain activity on every call and attaches a new fragment with commitNow. The
     * preferences therefore exist when the method returns, and the current tablet flag is read at
     * that moment.
     */
    private CharSequence illustrateText() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AiNotificationIllustrateFragment fragment = new AiNotificationIllustrateFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Preference text = fragment.findPreference("notification_ai_illustrate");
        return text.getSummary();
    }

    @Test
    public void illustratePageExplainsForPhoneAndPad() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(app.getText(R.string.ai_notification_illustrate_text), illustrateText());
        // The flag is restored in finally, so a failed assertion still leaves later code on the
        // phone text.
        miui.os.Build.IS_TABLET = true;
        try {
            assertEquals(app.getText(R.string.ai_notification_illustrate_text_pad), illustrateText());
        } finally {
            miui.os.Build.IS_TABLET = false;
        }
    }

    @Test
    public void internalTestExitWithFlagSetsStateOne() {
        AppUtil.init(RuntimeEnvironment.getApplication());
        AiNotificationInternalTestActivity activity =
                Robolectric.buildActivity(AiNotificationInternalTestActivity.class).setup().get();
        ImageView icon = activity.findViewById(R.id.statusIcon);
        // getCreatedFromResId tells which drawable resource the icon was loaded from, so the check
        // is on the resource rather than on pixels.
        assertEquals(R.drawable.ai_status_default, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertFalse(AiManager.INSTANCE.isStateOne());

        // A single click both finishes the activity and sets the state.
        activity.findViewById(R.id.positiveButton).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(AiManager.INSTANCE.isStateOne());
    }
}
