/*
 * Queries the settings search provider the way the system's settings search reads it, and checks
 * the rows it returns. queryTitles collects each row's title. For each row it also asserts that
 * the target package and class resolve to an activity, and that the first row carries the expected
 * extras. The tests compare the row count and selected titles with and without the
 * attention-sensor feature.
 */
package miui.notification.management.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import miui.util.FeatureParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsSearchProviderTest {
    private final Application mApp = RuntimeEnvironment.getApplication();

    /** The titles of the rows, as the settings search reads them from the provider. */
    private List<String> queryTitles() {
        List<String> titles = new ArrayList<>();
        // Try-with-resources closes the cursor even when an assertion inside the loop fails.
        try (Cursor cursor = mApp.getContentResolver().query(
                Uri.parse("content://com.miui.notification.search/settings/indexables_raw"), null, null, null, null)) {
            while (cursor.moveToNext()) {
                titles.add(cursor.getString(cursor.getColumnIndexOrThrow("title")));
                Intent intent = new Intent().setClassName(
                        cursor.getString(cursor.getColumnIndexOrThrow("intentTargetPackage")),
                        cursor.getString(cursor.getColumnIndexOrThrow("intentTargetClass")));
                // The intent's description is the failure message, so a row that opens nothing
                // names its package and class.
                assertNotNull(intent.toString(), mApp.getPackageManager().resolveActivity(intent, 0));
                if (titles.size() == 1) {
                    assertEquals("display_type:2", cursor.getString(cursor.getColumnIndexOrThrow("extras")));
                }
            }
        }
        return titles;
    }

    @Test
    public void queryReturnsARowForEachPageThatOpensIt() {
        List<String> titles = queryTitles();
        // On the default device there are nine rows: the first is the lock-screen notifications
        // page and the last is the number style.
        assertEquals(9, titles.size());
        assertEquals(mApp.getString(com.miui.notification.R.string.lockscreen_notifications), titles.get(0));
        assertEquals(mApp.getString(com.miui.notification.R.string.default_keyguard_notif_state_number), titles.get(8));
    }

    @Test
    public void attentionSensorRowsOnlyWithTheSensor() {
        // The extra rows need a domestic build and the multiple-faces flag. The flag is cleared in
        // finally so other tests keep the default count.
        miui.os.Build.IS_INTERNATIONAL_BUILD = false;
        FeatureParser.setBoolean("support_multiple_faces_aon", true);
        try {
            List<String> titles = queryTitles();
            // There are three more rows than the default nine, and the attention-sensor title now
            // sits at index 8, the default list's last position.
            assertEquals(12, titles.size());
            assertEquals(mApp.getString(com.miui.notification.R.string.notification_aon_title_aon), titles.get(8));
        } finally {
            FeatureParser.setBoolean("support_multiple_faces_aon", false);
        }
    }
}
