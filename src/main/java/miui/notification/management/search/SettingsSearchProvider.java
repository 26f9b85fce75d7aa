/*
 * Publishes a fixed list of searchable notification-setting entries to any caller of query, one
 * cursor row per entry. query ignores its uri, projection, selection and sort arguments. It calls
 * getSearchData to rebuild every entry from string resources, then copies each SearchData into a
 * MatrixCursor whose columns come from SearchContract.SEARCH_RESULT_COLUMNS. getSearchData reads
 * resources through mContext, which onCreate sets, so it depends on onCreate having run first.
 * insert, update and delete change nothing and getType returns null, so the provider only serves
 * reads.
 */
package miui.notification.management.search;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import miui.notification.common.R;
import miui.notification.common.util.SystemUtils;
import miui.notification.management.activity.AiNotificationSettingsActivity;
import miui.notification.management.activity.FloatNotificationsActivity;
import miui.notification.management.activity.LockScreenNotificationsActivity;
import miui.notification.management.activity.NotificationAppListActivity;
import miui.notification.management.activity.NotificationDisplaySettingsActivity;
import miui.notification.management.activity.ShowBadgeNotificationsActivity;

public class SettingsSearchProvider extends ContentProvider {

    private Context mContext;

    private static final String CLASS_ACTIVITY_MAIN = NotificationAppListActivity.class.getName();
    private static final String CLASS_ACTIVITY_LOCKSCREEN =
            LockScreenNotificationsActivity.class.getName();
    private static final String CLASS_ACTIVITY_FLOAT =
            FloatNotificationsActivity.class.getName();
    private static final String CLASS_ACTIVITY_SHOW_BADGE =
            ShowBadgeNotificationsActivity.class.getName();
    private static final String CLASS_ACTIVITY_DISPLAY_SETTINGS =
            NotificationDisplaySettingsActivity.class.getName();
    private static final String CLASS_ACTIVITY_AI_NOTIFICATION_SETTINGS =
            AiNotificationSettingsActivity.class.getName();

    /**
     * Joins key/value pairs into "key:value" tokens separated by single spaces. For example,
     * ("display_type", "2") gives "display_type:2" and ("a", "1", "b", "2") gives "a:1 b:2". An
     * odd argument count throws IllegalArgumentException, and a pair whose key or value is null or
     * empty is left out.
     */
    private String buildExtras(String... extras) {
        if (extras.length % 2 != 0) {
            throw new IllegalArgumentException("key value must be a pair");
        }
        StringBuilder sb = new StringBuilder("");
        for (int i = 0; i < extras.length; i += 2) {
            String key = extras[i];
            String value = extras[i + 1];
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                continue;
            }
            sb.append(key).append(":").append(value);
            if (i < extras.length - 2) {
                sb.append(" ");
            }
        }
        return sb.toString();
    }

    /**
     * Builds the entries in display order: two lock-screen rows, one floating row, one badge row
     * and two display-setting rows. Three more display-setting rows are added only when
     * SystemUtils.INSTANCE.isAONFeaturedDevice() is true, then three lock-screen style rows, so
     * the list holds 9 or 12 entries. Each row's intent action is the empty string, and its target
     * is this app's package plus one activity class.
     */
    private List<SearchData> getSearchData() {
        List<SearchData> result = new ArrayList<>();
        // Read from the application context so every row targets this app's own package.
        String packageName = mContext.getApplicationContext().getPackageName();
        // App name from the common module's resources; it starts every breadcrumb summary, e.g.
        // app name + "/" + lock-screen label.
        String title = mContext.getString(R.string.app_name);
        String keyguardNotification = mContext.getString(miui.notification.management.R.string.lockscreen_notifications);
        String floatNotification = mContext.getString(miui.notification.management.R.string.float_notifications);
        String showBadgeNotification = mContext.getString(miui.notification.management.R.string.show_badge_notifications);
        String notificationDisplaySetting = mContext.getString(miui.notification.management.R.string.notification_display_setting);

        String defaultKeyguardNotifState = mContext.getString(miui.notification.management.R.string.default_keyguard_notif_state_list);
        String defaultKeyguardNotifState2 = mContext.getString(miui.notification.management.R.string.default_keyguard_notif_state_stack);
        String defaultKeyguardNotifState3 = mContext.getString(miui.notification.management.R.string.default_keyguard_notif_state_number);

        // Each of the three per-type list screens gets its own display_type value: the lock-screen
        // rows carry "display_type:2", the floating row "display_type:3" and the badge row
        // "display_type:4".
        String lockScreenExtra = buildExtras("display_type", String.valueOf(2));
        String floatExtra = buildExtras("display_type", String.valueOf(3));
        String showBadgeExtra = buildExtras("display_type", String.valueOf(4));

        String lockscreenSummaryOn = title + "/" + keyguardNotification;
        result.add(new SearchData(keyguardNotification, lockscreenSummaryOn, "", packageName, CLASS_ACTIVITY_LOCKSCREEN, lockScreenExtra));
        // A second search title that opens the same lock-screen activity with the same summary and
        // extras.
        result.add(new SearchData(getContext().getString(miui.notification.management.R.string.lock_screen_display_rules), lockscreenSummaryOn, "", packageName, CLASS_ACTIVITY_LOCKSCREEN, lockScreenExtra));

        String floatSummayOn = title + "/" + floatNotification;
        result.add(new SearchData(floatNotification, floatSummayOn, "", packageName, CLASS_ACTIVITY_FLOAT, floatExtra));

        String showBadgeSummaryOn = title + "/" + showBadgeNotification;
        result.add(new SearchData(showBadgeNotification, showBadgeSummaryOn, "", packageName, CLASS_ACTIVITY_SHOW_BADGE, showBadgeExtra));

        String displaySetSummayOn = title + "/" + notificationDisplaySetting;
        // Display-setting rows pass empty extras, so they open the activity with no display_type
        // token.
        result.add(new SearchData(notificationDisplaySetting, displaySetSummayOn, "", packageName, CLASS_ACTIVITY_DISPLAY_SETTINGS, ""));
        result.add(new SearchData(getContext().getString(miui.notification.management.R.string.notification_display_style), displaySetSummayOn, "", packageName, CLASS_ACTIVITY_DISPLAY_SETTINGS, ""));
        // These three extra titles also open the display-settings activity under the same summary.
        if (SystemUtils.INSTANCE.isAONFeaturedDevice()) {
            result.add(new SearchData(getContext().getString(miui.notification.management.R.string.notification_aon_title), displaySetSummayOn, "", packageName, CLASS_ACTIVITY_DISPLAY_SETTINGS, ""));
            result.add(new SearchData(getContext().getString(miui.notification.management.R.string.notification_aon_title_hide), displaySetSummayOn, "", packageName, CLASS_ACTIVITY_DISPLAY_SETTINGS, ""));
            result.add(new SearchData(getContext().getString(miui.notification.management.R.string.notification_aon_title_aon), displaySetSummayOn, "", packageName, CLASS_ACTIVITY_DISPLAY_SETTINGS, ""));
        }

        // Three-level path for the style entries: app name, lock-screen label and the style's own
        // label joined by "/". Unlike the two lock-screen rows above, these rows open the
        // lock-screen activity without extras.
        String prefix = title + "/" + keyguardNotification + "/";
        String kgSummaryOn = prefix + defaultKeyguardNotifState;
        result.add(new SearchData(defaultKeyguardNotifState, kgSummaryOn, "", packageName, CLASS_ACTIVITY_LOCKSCREEN, ""));
        String kgSummaryOn2 = prefix + defaultKeyguardNotifState2;
        result.add(new SearchData(defaultKeyguardNotifState2, kgSummaryOn2, "", packageName, CLASS_ACTIVITY_LOCKSCREEN, ""));
        String kgSummaryOn3 = prefix + defaultKeyguardNotifState3;
        result.add(new SearchData(defaultKeyguardNotifState3, kgSummaryOn3, "", packageName, CLASS_ACTIVITY_LOCKSCREEN, ""));

        return result;
    }

    /**
     * Returns a new cursor on each call, with one row per entry from getSearchData. Every row gets
     * the same app icon resource id, and each value goes into the column with the matching name.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(SearchContract.SEARCH_RESULT_COLUMNS);
        List<SearchData> searchData = getSearchData();
        for (SearchData data : searchData) {
            cursor.newRow()
                    .add("title", data.title)
                    .add("summaryOn", data.summaryOn)
                    .add("intentAction", data.intentAction)
                    .add("intentTargetPackage", data.targetPackage)
                    .add("intentTargetClass", data.targetClass)
                    .add("extras", data.extras)
                    .add("iconResId", R.drawable.ic_app);
        }
        return cursor;
    }
    /**
     * One search row; its fields map one-to-one onto the cursor columns written in query. As a
     * non-static inner class, each instance holds a reference to the provider.
     */
    public final class SearchData {
        String title;
        String summaryOn;
        String intentAction;
        String targetPackage;
        String targetClass;
        String extras;

        public SearchData(String title, String summaryOn, String intentAction, String targetPackage, String targetClass, String extras) {
            this.title = title;
            this.summaryOn = summaryOn;
            this.intentAction = intentAction;
            this.targetPackage = targetPackage;
            this.targetClass = targetClass;
            this.extras = extras;
        }
    }

    /**
     * Reports zero rows deleted because entries are generated on each query, not stored.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate() {
        // Caches the provider's context for the resource lookups in getSearchData.
        mContext = getContext();
        return false;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
