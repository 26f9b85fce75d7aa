/*
 * Drives the notification display settings screen under Robolectric and checks what each control
 * writes to system settings and what it shows. Each test opens the activity through open, which
 * refreshes mActivity and mFragment. It then reads preferences from the fragment, views from the
 * window and dialogs through tapAon. Device features are switched through FeatureParser flags, the
 * fold suppressor and a fake face service from publishFaceService, whose enrolment answer comes
 * from the static sFaceEnrolled. The @Before and @After hooks put the build flag, feature flags,
 * fold suppression and face flag back to a known state, so each test starts from the same device.
 */
package miui.notification.management.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.face.FaceSensorPropertiesInternal;
import android.hardware.face.IFaceService;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.CheckBoxPreference;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;

import miui.notification.common.helper.AggregateSettingHelper;
import miui.notification.management.R;
import miui.notification.management.activity.NotificationDisplaySettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationDisplaySettingTest {
    /**
     * Both are replaced on every open call, so they always refer to the most recently opened
     * activity and its fragment.
     */
    private NotificationDisplaySettingsActivity mActivity;
    private NotificationDisplaySetting mFragment;

    /**
     * The intent's target is overwritten with the settings activity, so callers pass only extras.
     * setup() takes the activity through create, start and resume. Idling the main looper then
     * runs the work the activity posted, so the fragment found by id already has its preferences.
     */
    private void open(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), NotificationDisplaySettingsActivity.class);
        mActivity = Robolectric.buildActivity(NotificationDisplaySettingsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        mFragment = (NotificationDisplaySetting) mActivity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_display_settings);
    }

    /**
     * Searches the view tree depth-first for a TextView showing exactly this text. isShown also
     * requires every ancestor to be visible, so text in a hidden row does not count. contentEquals
     * compares characters only, so styled text matches its plain string.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Clicks the attention-sensor checkbox and returns whichever dialog opened last. The idle lets
     * the dialog be shown before it is looked up, and the cast assumes the click opened an
     * AlertDialog.
     */
    private AlertDialog tapAon() {
        CheckBoxPreference aon = mFragment.findPreference("notification_aon_sensitive");
        aon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Every test here runs with the international build flag cleared. The search provider test
     * clears the same flag when it expects the attention-sensor rows.
     */
    @Before
    public void domesticBuild() {
        miui.os.Build.IS_INTERNATIONAL_BUILD = false;
    }

    /**
     * Restores the feature flags, fold suppression and face-enrolment answer that tests change.
     * AggregateSettingHelper.init runs after the suppressor is reset, in the same order
     * foldRowAndMergedSettingsGuide uses when it changes suppression.
     */
    @After
    public void resetDevice() {
        miui.util.FeatureParser.setBoolean("support_multiple_faces_aon", false);
        miui.util.FeatureParser.setBoolean("support_owner_faces_aon", false);
        fold.FoldSuppressor.setSuppressed(false);
        AggregateSettingHelper.init();
        sFaceEnrolled = false;
    }

    @Test
    public void choosingAStyleWritesItAndChecksItsButton() {
        // With nothing stored, the miui_style_cb button is checked. Choosing the Android style
        // writes 1 and choosing the other style writes 0, and a style's image selects it just as
        // its radio button does.
        open(new Intent());
        RadioButton android = mActivity.findViewById(R.id.android_style_cb);
        RadioButton miui = mActivity.findViewById(R.id.miui_style_cb);
        assertNotNull(((ImageView) mActivity.findViewById(R.id.iv_android_style)).getDrawable());
        assertTrue(miui.isChecked());

        android.performClick();
        assertEquals(1, Settings.System.getInt(mActivity.getContentResolver(), "status_bar_notification_style", -1));
        assertTrue(android.isChecked());
        assertFalse(miui.isChecked());

        mActivity.findViewById(R.id.iv_miui_style).performClick();
        assertEquals(0, Settings.System.getInt(mActivity.getContentResolver(), "status_bar_notification_style", -1));
        assertTrue(miui.isChecked());
    }

    @Test
    public void sensitiveContentNeedsTheCountedDownConfirmation() {
        // The attention-sensor checkbox exists only with a face-sensor feature flag on, so the
        // flag is set before open.
        miui.util.FeatureParser.setBoolean("support_multiple_faces_aon", true);
        open(new Intent());
        ContentResolver resolver = mActivity.getContentResolver();
        CheckBoxPreference aon = mFragment.findPreference("notification_aon_sensitive");
        assertFalse(aon.isChecked());

        AlertDialog dialog = tapAon();
        Button ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // After two seconds the positive button is still disabled, and after six seconds in all it
        // is enabled, so the countdown ends somewhere in between. The value is written only once
        // the enabled button is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ok.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(ok.isEnabled());
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, Settings.Global.getInt(resolver, "heads_up_hide_sensitive_feature", 0));
        assertTrue(aon.isChecked());

        // Unchecking needs no dialog: the setting reads 0 right after the click, without idling.
        aon.performClick();
        assertEquals(0, Settings.Global.getInt(resolver, "heads_up_hide_sensitive_feature", 1));
        assertFalse(aon.isChecked());

        // Opening the dialog again and pressing the negative button leaves both the setting and
        // the checkbox off.
        tapAon().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, Settings.Global.getInt(resolver, "heads_up_hide_sensitive_feature", 1));
        assertFalse(aon.isChecked());
    }

    @Test
    public void attentionSensorBranches() {
        open(new Intent());
        // With no face feature flag on, the row is removed from the page.
        assertNull(mFragment.findPreference("notification_aon_sensitive"));

        // An owner-identification device whose owner has no face enrolled: a stale "on" is switched
        // off, and turning it on asks for a face first.
        miui.util.FeatureParser.setBoolean("support_owner_faces_aon", true);
        Settings.Global.putInt(mActivity.getContentResolver(), "heads_up_hide_sensitive_feature", 1);
        open(new Intent());
        assertEquals(0, Settings.Global.getInt(mActivity.getContentResolver(), "heads_up_hide_sensitive_feature", 1));
        assertTrue(shows(mActivity.getWindow().getDecorView(), mActivity.getString(R.string.notification_aon_summary_owner)));
        // The positive button is pressed at once, with no countdown waited out, and the next
        // started activity is the face data input page.
        tapAon().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(mActivity).getNextStartedActivity();
        assertEquals("com.android.settings.faceunlock.MiuiFaceDataInput", started.getComponent().getClassName());
    }

    /** The platform's face service, publishing one sensor and answering whether a face is enrolled. */
    private static boolean sFaceEnrolled;

    /**
     * Registers a dynamic proxy as the binder service named "face", so code that looks up the face
     * service gets this object. It reports one sensor and answers hasEnrolledFaces from
     * sFaceEnrolled at call time, so a test can change the answer after publishing.
     */
    private static void publishFaceService() {
        ShadowServiceManager.addBinderService("face", IFaceService.class, (IFaceService) Proxy.newProxyInstance(
                IFaceService.class.getClassLoader(), new Class<?>[] {IFaceService.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getSensorPropertiesInternal":
                            return List.of(new FaceSensorPropertiesInternal(0, 2, 1, List.of(), 0, false, false, false));
                        case "hasEnrolledFaces":
                            return sFaceEnrolled;
                        default:
                            // A proxy that returns null for a primitive return type throws.
                            // Boolean and int methods therefore get false and 0, and every other
                            // method gets null.
                            return method.getReturnType() == boolean.class ? false
                                    : method.getReturnType() == int.class ? 0 : null;
                    }
                }));
    }

    @Test
    public void ownerWithAFaceGoesStraightToTheConfirmation() {
        publishFaceService();
        sFaceEnrolled = true;
        miui.util.FeatureParser.setBoolean("support_owner_faces_aon", true);
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "heads_up_hide_sensitive_feature", 1);
        open(new Intent());
        CheckBoxPreference aon = mFragment.findPreference("notification_aon_sensitive");
        // The stored 1 survives opening because a face is enrolled.
        assertTrue(aon.isChecked());
        // This first click turns the row off with no dialog. tapAon then clicks again to turn it
        // on, which opens the dialog checked below.
        aon.performClick();
        tapAon();
        // The counted-down confirmation, not the request to enrol a face.
        assertFalse(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
    }

    @Test
    public void foldRowAndMergedSettingsGuide() {
        open(new Intent());
        View root = mActivity.getWindow().getDecorView();
        // The literal "On" and "Off" are matched anywhere in the window, so they rely on the
        // default English resources.
        assertTrue(shows(root, "On"));
        assertTrue(shows(root, mActivity.getString(R.string.settings_guide_title)));
        Settings.Global.putInt(mActivity.getContentResolver(), "notification_fold", 0);
        // Calling onResume directly makes the fragment pick up the changed value, and the idle
        // runs any UI updates it posted.
        mFragment.onResume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(root, "Off"));

        // With this display_type extra, the settings guide row is left out.
        open(new Intent().putExtra("display_type", "241"));
        assertNull(mFragment.findPreference("settings_guide"));
        // init is called after suppression changes and before the page opens again. With
        // suppression on, the fold row is removed.
        fold.FoldSuppressor.setSuppressed(true);
        AggregateSettingHelper.init();
        open(new Intent());
        assertNull(mFragment.findPreference("notification_fold"));
    }
}
