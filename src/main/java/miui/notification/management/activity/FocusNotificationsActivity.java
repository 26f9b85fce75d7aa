/*
 * Runs the focus-notification list page, which shows a top guide, optional entries for media,
 * CallKit and travel assistant, then the apps whose focus type is 5 and whose focus value is not
 * -1. Media (preload type 6) and CallKit (type 7) app lists come in through the AppListLoader
 * preload callback and are cached in mMediaApps and mCallkitApps. That callback is registered in
 * onResume and removed in onPause. The cached lists decide which entries appear, what search
 * covers and which list is passed to a sub-page. Clicking an app whose notifications are off opens
 * a dialog that turns on both notifications and focus. Switch changes are written through
 * SettingsHelper according to the item's focus type.
 */
package miui.notification.management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import miui.notification.common.helper.SettingsHelper;
import miui.notification.common.util.SystemUtils;
import miui.notification.common.widget.ExtSlidingButton;
import miui.notification.management.AppListLoader;
import miui.notification.management.ItemViewEvent;
import miui.notification.management.R;
import miui.notification.management.activity.settings.FocusSubNotificationsActivity;
import miui.notification.management.mistat.UIEventTracker;
import miui.notification.management.model.AppItem;
import miui.notification.management.model.BaseItem;
import miui.notification.management.model.TopGuideItem;
import miui.notification.management.model.ValuePreferenceItem;
import miui.os.Build;

import miuix.appcompat.app.AlertDialog;
import miuix.slidingwidget.widget.SlidingButton;
import miuix.view.m_2;

public class FocusNotificationsActivity
        extends ClassifyAppListActivity
        implements AppListLoader.PreloadListener {
    /**
     * Position of the top guide in the rebuilt list; the optional preference entries are inserted
     * at the positions after it.
     */
    private static final int TOP_GUIDE_INDEX = 0;
    /**
     * Intent extra key under which a sub-page receives the cached media or CallKit app list.
     */
    public static final String EXTRA_KEY_SUB_APP_LIST = "sub_app_list";
    private TopGuideItem mTopGuide;
    private ValuePreferenceItem mMediaPlayPref;
    private ValuePreferenceItem mCallKitVideoPref;
    private ValuePreferenceItem mTravelAssistantPref;
    /**
     * Holds at most one enable-notification dialog, so a new one replaces the old and onPause can
     * close it.
     */
    private AlertDialog mEnableNotificationDialog;
    private int mIconWidth;
    private int mIconHeight;
    /**
     * Last preloaded media apps, kept sorted by NAME_COMPARATOR so checkDateSource can compare
     * them in order.
     */
    private final ArrayList<AppItem> mMediaApps = new ArrayList<>();
    private final ArrayList<AppItem> mCallkitApps = new ArrayList<>();

    @Override
    public void parseIntent() {
        super.parseIntent();
        setTitle(getString(R.string.focus_notifications));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        this.mIconWidth = getResources().getDimensionPixelSize(R.dimen.focus_dialog_icon_width);
        this.mIconHeight = getResources().getDimensionPixelSize(R.dimen.focus_dialog_icon_height);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onResume() {
        // The listener is active only while the page is resumed, so preload results that arrive in
        // the background are not received.
        AppListLoader.getInstance(this).registerPreloadListener(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        AppListLoader.getInstance(this).unregisterPreloadListener(this);
        // Closes an open dialog, so its buttons cannot act on switches of a page that is no longer
        // in front.
        dismissEnableNotificationDialog();
    }

    @Override
    public List<AppItem> filterApp(List<AppItem> items, boolean enabled) {
        List<AppItem> result = new ArrayList<>();
        for (AppItem app : items) {
            if (5 == app.getFocusType() && -1 != app.getFocus())
                result.add(app);
        }
        Collections.sort(result, NotificationAppListActivity.NAME_COMPARATOR);
        return result;
    }

    /**
     * Reports whether the cached list already matches the new data. It compares the lists pair by
     * pair in index order on package name, focusMedia and focusCallKit. Because it compares by
     * index, both lists must be sorted the same way. Different sizes mean a change straight away.
     */
    private boolean checkDateSource(ArrayList<AppItem> appList, List<AppItem> base) {
        if (appList.size() != base.size()) {
            return false;
        }
        for (int i = 0; i < appList.size(); i++) {
            AppItem appItem1 = appList.get(i);
            AppItem appItem2 = base.get(i);
            if (!appItem1.getPkgName().equals(appItem2.getPkgName()) ||
                    appItem1.getFocusMedia() != appItem2.getFocusMedia() ||
                    appItem1.getFocusCallKit() != appItem2.getFocusCallKit())
                return false;
        }
        return true;
    }

    @Override
    public void onPreloadSuccess(int type, List<AppItem> appItems) {
        switch (type) {
            case 6:
                updatePreloadApps(mMediaApps, appItems);
                break;
            case 7:
                updatePreloadApps(mCallkitApps, appItems);
                break;
        }
    }

    private void updatePreloadApps(ArrayList<AppItem> appList, List<AppItem> preloadApps) {
        // Sorts the caller's list in place before comparing, which matches the order the cache was
        // stored in.
        preloadApps.sort(NotificationAppListActivity.NAME_COMPARATOR);
        // Skips the update when nothing relevant changed, so the list is not rebuilt on every
        // preload callback.
        if (checkDateSource(appList, preloadApps)) {
            return;
        }
        // In search mode the adapter's data is swapped in place: the old cached apps are removed,
        // the new ones are added, and the current search text is re-filtered. An empty result
        // leaves the adapter data untouched.
        if (isSearchMode()) {
            if (!preloadApps.isEmpty()) {
                List<BaseItem> dataList = mListItemAdapter.getDataList();
                dataList.removeAll(appList);
                dataList.addAll(preloadApps);
                mListItemAdapter.setDataList(dataList);
                mListItemAdapter.getFilter().filter(mSearchText);
            }
        }
        // The cache is replaced only after the search data, because removeAll needs the old items
        // to find what to take out.
        appList.clear();
        appList.addAll(preloadApps);
        if (!isSearchMode()) {
            resortWholeListAndNotify();
        }
    }

    /**
     * Called from the dialog's confirm button. It unlocks and flips the row switch, marks the item
     * enabled with focus 1, and then writes both the focus and the notification settings for the
     * package.
     */
    public void setNotificationsEnabledForPackage(Context context,
                                                  ExtSlidingButton checkboxBtn,
                                                  AppItem appItem) {
        checkboxBtn.setDisableSwitch(false);
        checkboxBtn.toggle();
        appItem.setEnableNotification(true);
        appItem.setFocus(1);
        SettingsHelper.notifyFocus(context, appItem.getPkgName(), true);
        SettingsHelper.setNotificationsEnabledForPackage(context, appItem.getPkgName(), true);
    }

    @Override
    public void initData() {
        super.initData();
        mTopGuide = new TopGuideItem();
        // The numbers 3, 4 and 5 are click actions read back by handlePreferenceClicked, which
        // maps them to the media page, the CallKit page and the travel assistant.
        mMediaPlayPref = getValuePreferenceItem(3,
                getString(R.string.focus_display_media), R.drawable.focus_media);
        mCallKitVideoPref = getValuePreferenceItem(4,
                getString(R.string.focus_display_callkit), R.drawable.focus_callkit);
        mTravelAssistantPref = getValuePreferenceItem(5,
                getString(R.string.focus_display_travel_assistant), R.drawable.travel_assistant);
        mEnableListTitle.setTitle(getString(R.string.enable_focus_notification));
    }

    /**
     * Stores the click action in the item's extras under "click_action", which is how a clicked
     * preference is told apart from the others.
     */
    private ValuePreferenceItem getValuePreferenceItem(int clickAction, String text, int iconId) {
        Bundle extras = new Bundle();
        extras.putInt("click_action", clickAction);
        return new ValuePreferenceItem(text, null, "", extras, getDrawable(iconId));
    }

    @Override
    public void prepareSearchData(m_2 mode) {
        // Search covers the initial items, the current list and the preloaded media/CallKit apps
        List<BaseItem> list = new ArrayList<>(mInitList);
        list.addAll(mListItemAdapter.getDataList());
        list.addAll(mMediaApps);
        list.addAll(mCallkitApps);
        mListItemAdapter.setDataList(list);
    }

    @Override
    public void resortWholeList() {
        List<BaseItem> dataList = new ArrayList<>();
        List<AppItem> appList = mAppList;
        dataList.add(mEnableListTitle);
        dataList.addAll(filterApp(appList, true));
        dataList.add(TOP_GUIDE_INDEX, mTopGuide);
        int index = TOP_GUIDE_INDEX + 1;
        if (!mMediaApps.isEmpty()) {
            dataList.add(index++, mMediaPlayPref);
        }
        if (!Build.IS_INTERNATIONAL_BUILD) {
            if (CallKitDataProviderUtil.isShowCallKitSettingEntry(this)
                    && !mCallkitApps.isEmpty()) {
                dataList.add(index++, mCallKitVideoPref);
            }
            if (!SystemUtils.isPadDevice()) {
                dataList.add(index, mTravelAssistantPref);
            }
        }
        // In search mode the cached apps are appended so the search filter can match them.
        if (isSearchMode()) {
            dataList.addAll(mMediaApps);
            dataList.addAll(mCallkitApps);
        }
        mListItemAdapter.setDataList(dataList);
    }

    @Override
    public void handlePreferenceClicked(Context context, View v, ItemViewEvent.ClickEvent event) {
        Bundle extras = ((ValuePreferenceItem) event.item).getExtras();
        int clickAction = extras.getInt("click_action");
        if (clickAction == 3) {
            startSubFocusNotificationsActivity(PAGE_SUB_FOCUS_NOTIFICATION_SUB_MEDIA);
            UIEventTracker.trackFocusNotificationEnterPage(PAGE_SUB_FOCUS_NOTIFICATION_SUB_MEDIA);
        } else if (clickAction == 4) {
            startSubFocusNotificationsActivity(PAGE_SUB_FOCUS_NOTIFICATION_SUB_CALLKIT);
            UIEventTracker.trackFocusNotificationEnterPage(PAGE_SUB_FOCUS_NOTIFICATION_SUB_CALLKIT);
        } else if (clickAction == 5) {
            startTravelAssistantActivity();
            UIEventTracker.trackFocusNotificationEnterPage(PAGE_SUB_FOCUS_NOTIFICATION_SUB_TRAVEL_ASSISTANT);
        }
    }

    /**
     * The app list is attached only when the matching cache is non-empty; otherwise the sub-page
     * is started with only the display type.
     */
    private void startSubFocusNotificationsActivity(int displayType) {
        Intent intent = new Intent(this, FocusSubNotificationsActivity.class);
        intent.putExtra("display_type", displayType);
        if (displayType == PAGE_SUB_FOCUS_NOTIFICATION_SUB_MEDIA && !mMediaApps.isEmpty()) {
            intent.putParcelableArrayListExtra(EXTRA_KEY_SUB_APP_LIST, mMediaApps);
        } else if (displayType == PAGE_SUB_FOCUS_NOTIFICATION_SUB_CALLKIT && !mCallkitApps.isEmpty()) {
            intent.putParcelableArrayListExtra(EXTRA_KEY_SUB_APP_LIST, mCallkitApps);
        }
        startActivity(intent);
    }

    private void startTravelAssistantActivity() {
        // Starts a component in another package by explicit class name. If that fails, the
        // exception is only logged and the page stays open.
        try {
            Intent intent = new Intent();
            intent.setClassName("com.miui.personalassistant",
                    "com.miui.personalassistant.service.travel.page.TravelAssistantActivity");
            startActivity(intent);
        } catch (Exception e) {
            Log.d("FocusNotificationsActivity", "startTravelAssistantActivity error = " + e);
        }
    }

    @Override
    public void handleAppItemClicked(Context context, View v, ItemViewEvent.ClickEvent event) {
        // Rows without a switch are ignored.
        ExtSlidingButton checkboxBtn = v.findViewById(R.id.checked_btn);
        if (checkboxBtn == null) {
            return;
        }
        BaseItem baseItem = event.item;
        if (baseItem instanceof AppItem) {
            AppItem appItem = (AppItem) baseItem;
            // An app whose notifications are on only flips its switch, and the change is saved
            // through handleCheckedChangeEvent. An app whose notifications are off must first be
            // confirmed through the dialog.
            if (appItem.isEnableNotification()) {
                checkboxBtn.toggle();
            } else {
                showEnableNotificationDialog(context, checkboxBtn,
                        appItem, event.position);
            }
        }
    }

    private void showEnableNotificationDialog(Context context,
                                              ExtSlidingButton checkboxBtn,
                                              AppItem appItem,
                                              int position) {
        // Closes any earlier dialog first, so only one is referenced and shown at a time.
        dismissEnableNotificationDialog();
        mEnableNotificationDialog = new AlertDialog.Builder(this)
                .g(R.drawable.focus_dialog_icon)
                .i(mIconWidth, mIconHeight)
                .v(getString(R.string.enable_notification_dialog_title, appItem.getLabel()))
                .k(getString(R.string.enable_notification_dialog_message))
                .q(R.string.enable_notification_dialog_submit,
                        (dialog, which) -> setNotificationsEnabledForPackage(context,
                                checkboxBtn, appItem))
                .m(R.string.enable_notification_dialog_cancel,
                        (dialog, which) -> dismissEnableNotificationDialog()).a();
        mEnableNotificationDialog.show();
    }

    private void dismissEnableNotificationDialog() {
        // The reference is cleared only when the dialog is showing, so repeated calls do nothing.
        if (mEnableNotificationDialog != null && mEnableNotificationDialog.isShowing()) {
            mEnableNotificationDialog.dismiss();
            mEnableNotificationDialog = null;
        }
    }

    @Override
    public void handleClickEvent(Context context, View v, ItemViewEvent.ClickEvent event) {
        super.handleClickEvent(context, v, event);
    }

    @Override
    public void handleCheckedChangeEvent(Context context, View v,
                                            ItemViewEvent.CheckedChangeEvent event) {
        // Converts the switch state to 1 or 0 and saves it according to focus type: 5 writes the
        // general focus, 6 the media focus and 7 the CallKit focus. Other types change nothing.
        AppItem appItem = (AppItem) event.item;
        SlidingButton slidingButton = (SlidingButton) v;
        int checked = slidingButton.isChecked() ? 1 : 0;
        switch (appItem.getFocusType()) {
            case 5:
                appItem.setFocus(checked);
                SettingsHelper.notifyFocus(context, appItem.getPkgName(), checked == 1);
                break;
            case 6:
                appItem.setFocusMedia(checked);
                SettingsHelper.notifyFocusMedia(context, appItem.getPkgName(), checked == 1);
                break;
            case 7:
                appItem.setFocusCallKit(checked);
                SettingsHelper.notifyFocusCallKit(context, appItem.getPkgName(), checked == 1);
                break;
            default:
                break;
        }
    }
}
