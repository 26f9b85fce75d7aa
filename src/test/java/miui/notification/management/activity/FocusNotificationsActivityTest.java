/*
 * Robolectric tests of the focus notifications page on a tall screen. open installs two apps,
 * switches focus off for both and turns Mail's notifications off before the page is built. The
 * tests check the per-app focus switch, the travel row's launch, and the dialog shown for an app
 * whose notifications are off. They also drive the guide's ScreenView with synthetic swipes,
 * reading the current page from its page points. Pages is used throughout to open, settle and find
 * rows by label.
 */
package miui.notification.management.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;
import java.util.Arrays;

import miui.notification.common.helper.SettingsHelper;
import miui.notification.management.R;
import miui.notification.management.widget.view.screenview.ScreenView;
import miui.util.NotificationFilterHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class FocusNotificationsActivityTest {
    /**
     * Label of the guide row, used to find its ScreenView.
     */
    private static final String GUIDE = "Focus notifications show what is going on";

    /** Two apps the system UI lists for focus notifications, switched off; Mail's notifications are off. */
    private static FocusNotificationsActivity open(Application app) throws Exception {
        Pages.install(app, "com.example.chat", "Chat");
        Pages.install(app, "com.example.mail", "Mail");
        // The settings are written before the page is opened, so it shows them when it is first
        // built.
        SettingsHelper.notifyFocus(app, "com.example.chat", false);
        SettingsHelper.notifyFocus(app, "com.example.mail", false);
        NotificationFilterHelper.enableNotifications(app, "com.example.chat", true);
        NotificationFilterHelper.enableNotifications(app, "com.example.mail", false);
        return Pages.open(FocusNotificationsActivity.class, 5).get();
    }

    private static boolean switchOn(FocusNotificationsActivity page, String label) {
        // Reads whether the row's checked_btn is on, which can differ from the stored setting
        // while a dialog is pending.
        return ((CompoundButton) Pages.row(page, label).findViewById(R.id.checked_btn)).isChecked();
    }

    @Test
    public void focusOnAndOffAndTheTravelRow() throws Exception {
        Application app = Pages.device();
        FocusNotificationsActivity page = open(app);
        assertEquals(Arrays.asList("Travel assistant", "Apps that can show focus notifications", "Chat",
                "Mail"), Pages.rows(page).subList(1, 5));
        Pages.tapSwitch(page, "Chat");
        // canShowFocus returns an int: 1 once the switch is on, and 0 after the second tap.
        assertEquals(1, SettingsHelper.canShowFocus(app, "com.example.chat"));
        assertTrue(switchOn(page, "Chat"));
        Pages.tapSwitch(page, "Chat");
        assertEquals(0, SettingsHelper.canShowFocus(app, "com.example.chat"));

        Pages.row(page, "Travel assistant").performClick();
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals("com.miui.personalassistant/.service.travel.page.TravelAssistantActivity",
                started.getComponent().flattenToShortString());
    }

    @Test
    public void anAppWithNotificationsOffAsksFirstThenTurnsBothOn() throws Exception {
        Application app = Pages.device();
        FocusNotificationsActivity page = open(app);
        // Mail's notifications are off, so the tap asks first. The negative button leaves both the
        // switch and the setting off; the positive button turns on focus and Mail's notifications
        // together.
        Pages.tapSwitch(page, "Mail");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Turn on notifications for Mail?",
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Pages.settle();
        assertFalse(dialog.isShowing());
        assertFalse(switchOn(page, "Mail"));
        assertEquals(0, SettingsHelper.canShowFocus(app, "com.example.mail"));

        Pages.tapSwitch(page, "Mail");
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Pages.settle();
        assertTrue(switchOn(page, "Mail"));
        assertEquals(1, SettingsHelper.canShowFocus(app, "com.example.mail"));
        assertTrue(SettingsHelper.areNotificationsEnabled(app, "com.example.mail"));
    }

    /**
     * Down at fromX at half the view's height, then ten moves each covering a tenth of the
     * distance with 10 ms of idle between them, then up at toX. For a width of 1000 and a swipe
     * from 800 to 200, the moves land at 740, 680 and so on down to 200. After that, 60 frames of
     * 16 ms, about 960 ms, each call computeScroll so the settling scroll can finish.
     */
    private static void swipe(View view, float fromX, float toX) {
        long down = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (int step = 1; step <= 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * step / 10, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(),
                MotionEvent.ACTION_UP, toX, y, 0));
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            view.computeScroll();
        }
    }

    /** The guide's page points: which one is selected. */
    private static int selectedPage(ScreenView guide) {
        // The page points are the child right after the last screen, at index getScreenCount().
        // The method returns -1 when no point is selected.
        LinearLayout points = (LinearLayout) guide.getChildAt(guide.getScreenCount());
        for (int i = 0; i < points.getChildCount(); i++) {
            if (points.getChildAt(i).isSelected()) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void swipingTheGuideMovesBetweenItsPages() throws Exception {
        Application app = Pages.device();
        FocusNotificationsActivity page = open(app);
        ScreenView guide = Pages.row(page, GUIDE).findViewById(R.id.screen_view);
        assertEquals(3, guide.getScreenCount());
        assertEquals(0, selectedPage(guide));
        int width = guide.getWidth();
        // A leftward swipe over 60% of the width moves to the next page, scrolled by one full
        // width.
        swipe(guide, width * 0.8f, width * 0.2f);
        assertEquals(1, selectedPage(guide));
        assertEquals(width, guide.getScrollX());
        swipe(guide, width * 0.8f, width * 0.2f);
        // The third leftward swipe starts on the last of three pages, and the page stays at 2.
        swipe(guide, width * 0.8f, width * 0.2f);
        assertEquals(2, selectedPage(guide));
        // A rightward swipe of the same length moves back one page, to scroll position one width.
        swipe(guide, width * 0.2f, width * 0.8f);
        assertEquals(1, selectedPage(guide));
        assertEquals(width, guide.getScrollX());
    }
}
