/*
 * Inflates the lock-screen notification style layout into a plain activity. It checks that picking
 * each style writes its number to default_keyguard_notif_state, leaves exactly one box checked and
 * activates the picked box's border.
 */
package miui.notification.management.widget.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.provider.Settings;
import android.view.View;

import miui.notification.common.util.AppUtil;
import miui.notification.management.R;
import miuix.visual.check.VisualCheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LockscreenNotificationStyleGroupViewTest {

    @Test
    public void pickingEachStyleWritesItAndChecksOnlyIt() {
        AppUtil.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.setupActivity(Activity.class);
        activity.setContentView(R.layout.lockscreen_notification_style);
        VisualCheckBox list = activity.findViewById(R.id.lockscreen_style_list);
        VisualCheckBox stack = activity.findViewById(R.id.lockscreen_style_stack);
        VisualCheckBox number = activity.findViewById(R.id.lockscreen_style_number);
        // Nothing stored yet: the stack style is the default.
        assertTrue(stack.isChecked());
        assertFalse(list.isChecked());

        // Each pick pairs a box id with the value it should store: list 1, number 3, stack 2.
        // Stack comes last, so the default box is checked again only after the selection has moved
        // away from it.
        int[][] picks = {{R.id.lockscreen_style_list, 1}, {R.id.lockscreen_style_number, 3},
                {R.id.lockscreen_style_stack, 2}};
        for (int[] pick : picks) {
            activity.findViewById(pick[0]).performClick();
            assertEquals(pick[1], Settings.System.getInt(activity.getContentResolver(),
                    "default_keyguard_notif_state", -1));
            for (VisualCheckBox box : new VisualCheckBox[] {list, stack, number}) {
                // A box is checked exactly when it is the one just clicked.
                assertEquals(box.getId() == pick[0], box.isChecked());
            }
            // The border is looked up inside the clicked box and chosen from the stored value: 1
            // gives the list border, 2 the stack border, and anything else the number border.
            View border = activity.findViewById(pick[0]).findViewById(
                    pick[1] == 1 ? R.id.border_list : pick[1] == 2 ? R.id.border_stack : R.id.border_number);
            assertTrue(border.isActivated());
        }
    }
}
