/*
 * Runs the app-icon badge page, whose base class lists apps with notifications on, split by
 * whether they show a badge. Changing an app's switch saves the badge choice to SettingsHelper and
 * to NotificationManagerCompatHelper, refreshes the notification shade for that package, and
 * rebuilds the list if needed.
 */
package miui.notification.management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import miui.notification.common.helper.NotificationManagerCompatHelper;
import miui.notification.common.helper.SettingsHelper;
import miui.notification.management.ItemViewEvent;
import miui.notification.management.R;
import miui.notification.management.model.AppItem;

import miuix.slidingwidget.widget.SlidingButton;

public class ShowBadgeNotificationsActivity extends ClassifyAppListActivity {
    @Override
    public void parseIntent() {
        super.parseIntent();
        setTitle(getString(R.string.show_badge_notifications));
    }

    @Override
    public List<AppItem> filterApp(List<AppItem> items, boolean showNumber) {
        List<AppItem> result = new ArrayList<>();
        for (AppItem item : items) {
            if (item.isEnableNotification() && showNumber == item.isShowBadge()) {
                result.add(item);
            }
        }
        return result;
    }

    @Override
    public void initData() {
        super.initData();
        mEnableListTitle.setTitle(getString(R.string.summary_enable_show_badge_notification));
        mDisableListTitle.setTitle(getString(R.string.summary_disable_show_badge_notification));
    }

    @Override
    public void handleCheckedChangeEvent(Context context, View v,
                                            ItemViewEvent.CheckedChangeEvent event) {
        // Only changes from the row's switch view are handled.
        if (v.getId() == R.id.checked_btn) {
            AppItem item = ((AppItem) event.item);
            final SlidingButton slidingButton = (SlidingButton) v;
            // For a rapid repeat tap the switch is reset to the stored badge state and nothing is
            // written.
            if (isContinuousCheckedButtonClick(item)) {
                slidingButton.setChecked(item.isShowBadge());
                return;
            }
            boolean toChecked = slidingButton.isChecked();
            item.setShowBadge(toChecked);
            SettingsHelper.setShowBadge(context, item.getPkgName(), toChecked);
            // The badge choice is written to both helpers; the second call also takes the app's
            // uid.
            NotificationManagerCompatHelper.setShowBadge(context, item.getPkgName(),
                    item.getUid(), toChecked);
            // The shade is refreshed for this package, and the list is rebuilt because the app may
            // move to the other half.
            refreshNotificationShade(item.getPkgName(), false);
            resortWholeListIfNeed();
        }
    }

    public static void launchActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ShowBadgeNotificationsActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
