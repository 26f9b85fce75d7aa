/*
 * Robolectric test of which installed packages AppListLoader puts in the main app list. It
 * installs six packages with different flag combinations and collects the package names that
 * fetchAllAppList returns. It sorts them, so only membership is checked, not order.
 */
package miui.notification.management;

import static miui.notification.management.activity.NotificationAppListActivityTest.install;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import miui.notification.management.activity.NotificationAppListActivityTest;
import miui.notification.management.model.AppItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Which installed apps the main list holds. */
@RunWith(RobolectricTestRunner.class)
public class AppListLoaderTest {

    @Test
    public void listsLauncherAndWhitelistedAppsThatPostAndAppsThatAskForTheList() {
        Application app = RuntimeEnvironment.getApplication();
        // Resets the loader so apps loaded by an earlier test are not reused.
        NotificationAppListActivityTest.resetLoader();
        // Chat (true, true) is listed and Quiet (true, false) is not. Quick apps is listed but
        // Service is not, with the same flags, so the package name decides there. Agent is listed
        // only through its third flag being true, and Refuser, with false there, is not.
        install(app, "com.example.chat", "Chat", true, true, null, 10101);
        install(app, "com.example.quiet", "Quiet", true, false, null, 10102);
        install(app, "com.miui.hybrid", "Quick apps", false, true, null, 10103);
        install(app, "com.example.service", "Service", false, true, null, 10104);
        install(app, "com.example.agent", "Agent", false, false, true, 10105);
        install(app, "com.example.refuser", "Refuser", false, true, false, 10106);

        List<String> pkgs = new ArrayList<>();
        for (Object item : AppListLoader.fetchAllAppList(AppListLoader.getInstance(app), 1)) {
            pkgs.add(((AppItem) item).getPkgName());
        }
        // Sorting with null uses natural order, so the loader's own order does not matter.
        pkgs.sort(null);
        assertEquals(List.of("com.example.agent", "com.example.chat", "com.miui.hybrid"), pkgs);
    }
}
