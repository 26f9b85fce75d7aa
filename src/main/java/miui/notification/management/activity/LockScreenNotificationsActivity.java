/*
 * Runs the lock-screen notification page, which places a style title, a style selector and a
 * display-rules entry above the base class's enabled and disabled app lists. filterApp splits apps
 * with notifications on by whether they show on the keyguard. The rules text and selected value
 * are worked out from system settings in initLockScreenShowRules on every resume. They are worked
 * out again whenever SettingsObserver sees a change to either of the two Secure settings it
 * watches. The observer is registered in onResume and unregistered in onPause and onDestroy. While
 * the selected value is 2, tapping an app switch shows a tip toast.
 */
package miui.notification.management.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import miui.notification.common.helper.SettingsHelper;
import miui.notification.common.util.SystemUtils;
import miui.notification.management.ItemViewEvent;
import miui.notification.management.R;
import miui.notification.management.model.AppItem;
import miui.notification.management.model.BaseItem;
import miui.notification.management.model.CategoryTitleItem;
import miui.notification.management.model.CheckboxPreferenceItem;
import miui.notification.management.model.ValuePreferenceItem;
import miui.notification.management.model.VisualCheckboxItem;

import miuix.slidingwidget.widget.SlidingButton;

public class LockScreenNotificationsActivity extends ClassifyAppListActivity {
    private Toast mToast;

    protected CategoryTitleItem mLockStyleListTitle = new CategoryTitleItem();
    protected VisualCheckboxItem mLockStyleList = new VisualCheckboxItem();
    private ValuePreferenceItem mLockScreenRulesPref;
    private CheckboxPreferenceItem mLockScreenExpandablePref;
    private boolean mHasPassword;
    private boolean mAlreadyTrackCurrentRule;
    /**
     * Set to -1 when lock-screen notifications are off, 0 when private content is hidden and 1
     * when content is shown.
     */
    private int mVisibility;
    /**
     * Set to 0 when content is shown, 1 when it is hidden and 2 when nothing is shown;
     * handleClickEvent checks for 2.
     */
    private int mLockScreenSelectedValue;
    private SettingsObserver mSettingsObserver = new SettingsObserver();

    /**
     * Static entry point that SettingsObserver uses to recompute the rules on the activity it
     * belongs to.
     */
    public static void reloadLockScreenShowRules(LockScreenNotificationsActivity activity) {
        activity.initLockScreenShowRules();
    }

    /**
     * Needs mLockScreenRulesPref, which initData creates, to be non-null.
     */
    private void initLockScreenShowRules() {
        SystemUtils utils = SystemUtils.INSTANCE;
        mHasPassword = utils.hasCommonPassword(getApplicationContext());
        boolean showLockScreenNotifications = SettingsHelper
                .getLockscreenNotificationsEnabled(getApplicationContext());
        // Content counts as hidden only when notifications are shown, a password exists and
        // private notifications are not allowed. For example, shown, password set and private not
        // allowed gives visibility 0, selected value 1 and the hide-content text.
        boolean noLockScreenPrivateNotifications = showLockScreenNotifications
                && mHasPassword
                && !SettingsHelper.getLockscreenAllowPrivateNotifications(getApplicationContext());
        mVisibility = showLockScreenNotifications ? (noLockScreenPrivateNotifications ? 0 : 1) : -1;

        String rules;
        // Without a password the hide-content text is never chosen. Shown notifications then give
        // show-content, visibility 1 and selected value 0; hidden ones give show-nothing, -1 and
        // 2.
        if (mHasPassword) {
            rules = !showLockScreenNotifications
                    ? getResources().getString(R.string.notification_keyguard_show_nothing)
                    : noLockScreenPrivateNotifications
                    ? getResources().getString(R.string.notification_keyguard_hide_content)
                    : getResources().getString(R.string.notification_keyguard_show_content);
        } else {
            rules = getResources().getString(showLockScreenNotifications
                    ? R.string.notification_keyguard_show_content
                    : R.string.notification_keyguard_show_nothing);
        }
        int selectedValue = showLockScreenNotifications
                ? noLockScreenPrivateNotifications
                ? 1 : 0 : 2;
        mLockScreenSelectedValue = selectedValue;
        SettingsHelper.setLockScreenDisplayRule(selectedValue);
        mLockScreenRulesPref.setPreferenceContent(rules);
    }

    @Override
    public void parseIntent() {
        super.parseIntent();


        setTitle(getString(R.string.lockscreen_notifications));
    }

    @Override
    public void onPause() {
        super.onPause();
        mSettingsObserver.register(false);

    }

    @Override
    public void onResume() {
        // The observer is registered before the rules are read, so a change made after the read
        // still triggers a reload.
        mSettingsObserver.register(true);
        initLockScreenShowRules();
        super.onResume();


        if (!mAlreadyTrackCurrentRule) {
            mAlreadyTrackCurrentRule = true;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mToast != null) {
            mToast.cancel();
        }
        mSettingsObserver.register(false);
        mAlreadyTrackCurrentRule = false;
    }

    @Override
    public List<AppItem> filterApp(List<AppItem> items, boolean showOnKeyguard) {
        List<AppItem> result = new ArrayList<AppItem>();
        for (AppItem item : items) {
            // Apps with notifications off appear in neither half of the list.
            if (item.isEnableNotification() && showOnKeyguard == item.isShowOnKeyguard()) {
                result.add(item);
            }
        }
        return result;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle lockScreenRules = new Bundle();
        lockScreenRules.putInt("click_action", 1);
        // Click action 1 is the only one handlePreferenceClicked acts on; it opens the rules page.
        mLockScreenRulesPref = new ValuePreferenceItem(getString(R.string.lock_screen_display_rules), "", lockScreenRules);

        mEnableListTitle.setTitle(getString(R.string.summary_enable_lockscreen_notification));
        mDisableListTitle.setTitle(getString(R.string.summary_disable_lockscreen_notification));
        mLockStyleListTitle.setTitle(getString(R.string.summary_lock_notification_style));
    }

    @Override
    public void resortWholeList() {
        // The base list is built first and the three lock-style items are then inserted at the
        // front, so they come before every base item.
        super.resortWholeList();
        List<BaseItem> list = mListItemAdapter.getDataList();
        list.add(0, mLockStyleListTitle);
        list.add(1, mLockStyleList);
        list.add(2, mLockScreenRulesPref);
        mListItemAdapter.setDataList(list);
    }

    @Override
    public void handlePreferenceClicked(Context context, View v, ItemViewEvent.ClickEvent event) {
        Bundle extras = ((ValuePreferenceItem) event.item).getExtras();
        int clickAction = extras.getInt("click_action");
        if (clickAction == 1) {
            startChannelRuleFragment();
        }
    }

    private void startChannelRuleFragment() {
        Intent intent = new Intent();
        // Opens the rule page inside this package with page type 3.
        intent.putExtra("notification_settings_page_type", 3);
        intent.setClassName(getPackageName(),
                "miui.notification.management.activity.settings.AppNotificationRuleActivity");
        startActivity(intent);
    }

    @Override
    public void handleCheckedChangeEvent(
            Context context, View v, ItemViewEvent.CheckedChangeEvent event
    ) {
        SlidingButton slidingButton = (SlidingButton) v;
        boolean checked = slidingButton.isChecked();
        switch (event.item.getType()) {
            case 2:
                CheckboxPreferenceItem item = ((CheckboxPreferenceItem) event.item);
                break;
            case 5:
                AppItem appItem = (AppItem) event.item;
                // For a rapid repeat tap the switch is reset to the stored value and nothing is
                // written, so the UI and the setting stay in step.
                if (isContinuousCheckedButtonClick(appItem)) {
                    slidingButton.setChecked(appItem.isShowOnKeyguard());
                    break;
                }
                // Updates the model, writes the per-package keyguard setting and rebuilds the list
                // if needed, since the app may now belong in the other half.
                appItem.setShowOnKeyguard(checked);
                SettingsHelper.setShowKeyguard(context, appItem.getPkgName(), checked);
                resortWholeListIfNeed();
                break;
        }
    }

    @Override
    public void handleClickEvent(Context context, View v, ItemViewEvent.ClickEvent event) {
        super.handleClickEvent(context, v, event);
        // When the selected value is 2, a tap on an app switch shows a tip. Any earlier toast is
        // cancelled first, so repeated taps do not queue toasts.
        if (v.getId() == R.id.checked_btn && mLockScreenSelectedValue == 2) {
            if (mToast != null) {
                mToast.cancel();
            }
            mToast = Toast.makeText(this, null, Toast.LENGTH_SHORT);
            mToast.setText(getString(R.string.lock_screen_tip_toast));
            mToast.show();
        }
    }

    public static void launchActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, LockScreenNotificationsActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Watches the two Secure settings that initLockScreenShowRules reads and recomputes the rules
     * when either changes. Its Handler is created when the activity is constructed, on that
     * thread.
     */
    public final class SettingsObserver extends ContentObserver {
        private final Uri LOCK_SCREEN_PRIVATE_URI =
                Settings.Secure.getUriFor(
                        "lock_screen_allow_private_notifications");
        private final Uri LOCK_SCREEN_SHOW_URI =
                Settings.Secure.getUriFor(
                        "lock_screen_show_notifications");

        public SettingsObserver() {
            super(new Handler());
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            // Other URIs delivered to onChange are ignored.
            if (LOCK_SCREEN_PRIVATE_URI.equals(uri) || LOCK_SCREEN_SHOW_URI.equals(uri)) {
                reloadLockScreenShowRules(LockScreenNotificationsActivity.this);
            }
        }

        public void register(boolean register) {
            ContentResolver cr = getContentResolver();
            if (register) {
                cr.registerContentObserver(LOCK_SCREEN_PRIVATE_URI, false, this);
                cr.registerContentObserver(LOCK_SCREEN_SHOW_URI, false, this);
            } else {
                // A single unregister call removes the observer from both URIs.
                cr.unregisterContentObserver(this);
            }
        }
    }
}
