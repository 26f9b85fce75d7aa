package miui.notification.management.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import miui.notification.management.ItemViewEvent;
import miui.notification.management.model.AppItem;
import miui.notification.management.model.BaseItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The orders and filters that the list's drop-down chooses. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppListSortTest {

    private static AppItem app(String label, long latest, int count, boolean enabled) {
        return new AppItem.Build().setPkgName("p." + label).setLabel(label)
                .setLatestSendTime(latest).setTotalCount(count).setEnableNotification(enabled).build();
    }

    private static List<String> labelsAfterChoosing(NotificationAppListActivity activity, int menuIndex) {
        activity.handleMenuSelectedEvent(activity, new View(activity),
                new ItemViewEvent.MenuSelectEvent(new View(activity), 4, 0, null, menuIndex));
        List<String> labels = new ArrayList<>();
        for (BaseItem item : activity.mListItemAdapter.getDataList()) {
            if (item instanceof AppItem) {
                labels.add(((AppItem) item).getLabel());
            }
        }
        return labels;
    }

    @Test
    public void dropDownChoicesSortAndFilterTheApps() {
        NotificationAppListActivity activity =
                Robolectric.buildActivity(NotificationAppListActivity.class).create().get();
        activity.mAppList.add(app("Beta", 300, 1, true));
        activity.mAppList.add(app("Alpha", 300, 9, false));
        activity.mAppList.add(app("Gamma", 500, 4, true));

        // Recent: newest first, equal times by label.
        assertEquals(List.of("Gamma", "Alpha", "Beta"), labelsAfterChoosing(activity, 0));
        // Frequency: most sent first.
        assertEquals(List.of("Alpha", "Gamma", "Beta"), labelsAfterChoosing(activity, 1));
        // Only enabled / only disabled, each in recent order.
        assertEquals(List.of("Gamma", "Beta"), labelsAfterChoosing(activity, 2));
        assertEquals(List.of("Alpha"), labelsAfterChoosing(activity, 3));
        // Name: by label.
        assertEquals(List.of("Alpha", "Beta", "Gamma"), labelsAfterChoosing(activity, 4));
    }
}
