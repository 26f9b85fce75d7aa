/*
 * Robolectric test of the drop-down on the app list's title, which re-sorts and filters the list.
 * The activity is created but never resumed, so three hand-built AppItems can be placed in
 * mAppList without a load replacing them. labelsAfterChoosing opens the drop-down, picks one entry
 * and returns the resulting app labels in order.
 */
package miui.notification.management.activity;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import miui.notification.management.R;
import miui.notification.management.model.AppItem;
import miui.notification.management.model.BaseItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The orders and filters that the list's drop-down chooses. */
@RunWith(RobolectricTestRunner.class)
public class AppListSortTest {

    /**
     * Builds an app whose package is "p." followed by the label, with the given latest send time,
     * total count and notification switch.
     */
    private static AppItem app(String label, long latest, int count, boolean enabled) {
        return new AppItem.Build().setPkgName("p." + label).setLabel(label)
                .setLatestSendTime(latest).setTotalCount(count).setEnableNotification(enabled).build();
    }

    /** Opens the drop-down of the list's title and chooses the item at menuIndex. */
    private static List<String> labelsAfterChoosing(NotificationAppListActivity activity, int menuIndex) {
        RecyclerView list = activity.findViewById(R.id.item_list);
        // The title row lives inside the RecyclerView. Clicking it opens a popup, and its content
        // view is the ListView of choices.
        list.findViewById(R.id.title_parent).performClick();
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView();
        menu.performItemClick(null, menuIndex, menuIndex);
        // Idling the main looper lets the chosen order reach the adapter before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> labels = new ArrayList<>();
        for (BaseItem item : activity.mListItemAdapter.getDataList()) {
            // Only AppItems are collected; other BaseItems in the adapter are skipped.
            if (item instanceof AppItem) {
                labels.add(((AppItem) item).getLabel());
            }
        }
        return labels;
    }

    @Test
    public void dropDownChoicesSortAndFilterTheApps() {
        NotificationAppListActivityTest.resetLoader();
        // Not resumed, so no load replaces the apps put in below.
        NotificationAppListActivity activity = Robolectric.buildActivity(
                NotificationAppListActivity.class).create().start().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Worked numbers: Gamma has time 500, so it leads by recency, and Alpha and Beta tie at
        // 300 and fall back to label order. By count, 9, 4, 1 gives Alpha, Gamma, Beta. Alpha is
        // the only one switched off.
        activity.mAppList.add(app("Beta", 300, 1, true));
        activity.mAppList.add(app("Alpha", 300, 9, false));
        activity.mAppList.add(app("Gamma", 500, 4, true));

        // Recent: newest first, equal times by label.
        assertEquals(List.of("Gamma", "Alpha", "Beta"), labelsAfterChoosing(activity, 0));
        // Frequency: most sent first.
        assertEquals(List.of("Alpha", "Gamma", "Beta"), labelsAfterChoosing(activity, 1));
        // Only enabled / only disabled, each in recent order.
        assertEquals(List.of("Gamma", "Beta"), labelsAfterChoosing(activity, 2));
        // The disabled filter keeps only Alpha.
        assertEquals(List.of("Alpha"), labelsAfterChoosing(activity, 3));
        // Name: by label.
        assertEquals(List.of("Alpha", "Beta", "Gamma"), labelsAfterChoosing(activity, 4));
    }
}
