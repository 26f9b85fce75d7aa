/*
 * Lists apps for one focus-notification sub page, either media or call-kit, chosen in parseIntent
 * from mCurrentPageType. initData first shows the apps passed in the intent, or one empty item.
 * resortWholeList later rebuilds the list from mAppList through filterApp and calls O() or x() on
 * the spring-back layout depending on whether anything is left. Toggling a row writes 1 or 0 into
 * the AppItem field for the current mode and reports it through SettingsHelper, so the mode must
 * be set before filtering or toggling.
 */
package miui.notification.management.activity.settings;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import miui.notification.common.helper.SettingsHelper;
import miui.notification.common.widget.ExtSlidingButton;
import miui.notification.management.ItemViewEvent;
import miui.notification.management.R;
import miui.notification.management.activity.FocusNotificationsActivity;
import miui.notification.management.activity.NotificationAppListActivity;
import miui.notification.management.model.AppItem;
import miui.notification.management.model.BaseItem;

import miuix.appcompat.app.ActionBar;
import miuix.appcompat.internal.app.widget.p_2;
import miuix.slidingwidget.widget.SlidingButton;
import miuix.springback.view.SpringBackLayout;

public class FocusSubNotificationsActivity extends FocusNotificationsActivity {

    private SpringBackLayout mSpringBack;
    /**
     * True only when the page type is 6; picks whether every filter and toggle reads or writes the
     * media value or the call-kit value.
     */
    private boolean mIsMediaSubNotification = false;

    /**
     * Returns 0 for a null action bar or one that is not a p_2. Otherwise it returns the measured
     * height of the view from J0(), and falls back to its laid-out height when that measurement is
     * 0 or less, as before a measure pass.
     */
    public static int getActionBarHeight(ActionBar actionBar) {
        if (actionBar == null) {
            return 0;
        }
        if (actionBar instanceof p_2) {
            View tabView = ((p_2) actionBar).J0();
            int height = tabView.getMeasuredHeight();
            if (height > 0) {
                return height;
            }
            return tabView.getHeight();
        }
        return 0;
    }

    /**
     * An item is kept only when its focus type equals mCurrentPageType and its value for the
     * current mode is not -1; the kept items are then sorted by NAME_COMPARATOR. For example, on
     * media page 6 an item with focus type 6 and focusMedia 0 stays, while one with focusMedia -1
     * or focus type 5 is dropped.
     */
    @Override
    public List<AppItem> filterApp(List<AppItem> dataList, boolean isInited) {
        List<AppItem> filterItems = new ArrayList<>();
        for (AppItem item : dataList) {
            int showValue = mIsMediaSubNotification ? item.getFocusMedia()
                    : item.getFocusCallKit();
            if (mCurrentPageType == item.getFocusType() && (-1 != showValue)) {
                filterItems.add(item);
            }
        }
        Collections.sort(filterItems, NotificationAppListActivity.NAME_COMPARATOR);
        return filterItems;
    }

    /**
     * Only app items react. The switch's new state is stored on the item as 1 or 0, so a later
     * filterApp sees it, and the package name and state go to SettingsHelper.
     */
    @Override
    public void handleCheckedChangeEvent(Context context, View view,
            ItemViewEvent.CheckedChangeEvent event) {
        // 5 is the app item type
        if (event.item.getType() == 5) {
            AppItem appItem = (AppItem) event.item;
            boolean isChecked = ((SlidingButton) view).isChecked();
            if (mIsMediaSubNotification) {
                appItem.setFocusMedia(isChecked ? 1 : 0);
                SettingsHelper.notifyFocusMedia(context, appItem.getPkgName(), isChecked);
            } else {
                appItem.setFocusCallKit(isChecked ? 1 : 0);
                SettingsHelper.notifyFocusCallKit(context, appItem.getPkgName(), isChecked);
            }
        }
    }

    @Override
    public void handlePreferenceClicked(Context context,
            View view, ItemViewEvent.ClickEvent event) {
        // do nothing
    }

    /**
     * A tap anywhere on a row flips its checked_btn switch; a row without that view is left
     * unchanged.
     */
    @Override
    public void handleClickEvent(Context context, View view, ItemViewEvent.ClickEvent event) {
        ExtSlidingButton slidingButton = view.findViewById(R.id.checked_btn);
        if (slidingButton != null) {
            slidingButton.toggle();
        }
    }

    /**
     * When the "sub_app_list" extra is missing or empty, mEmptyItem is appended to mInitList and
     * that list is shown instead.
     */
    @Override
    public void initData() {
        List<BaseItem> dataList = getIntent()
                .getParcelableArrayListExtra("sub_app_list", BaseItem.class);
        if (dataList == null || dataList.isEmpty()) {
            mInitList.add(mEmptyItem);
            mListItemAdapter.setDataList(mInitList);
        } else {
            mListItemAdapter.setDataList(dataList);
        }
        mListItemAdapter.notifyChangedAll();
    }

    @Override
    public void onContentInsetChanged(Rect rect) {
        // The empty-state view gets the same bottom inset as the content.
        super.onContentInsetChanged(rect);
        if (mSpringBack != null) {
            mSpringBack.setEmptyStateBottomInset(rect.bottom);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSpringBack = findViewById(R.id.scroll_view);
        // Registered here and unregistered in onDestroy; both sides check mNestedHeader for null,
        // so they stay paired.
        if (mNestedHeader != null) {
            registerCoordinateScrollView(mNestedHeader);
        }
        if (mSearchView != null) {
            mSearchView.setVisibility(View.GONE);
        }
        if (mSpringBack != null) {
            mSpringBack.setOverlay(true);
            // The top inset is read only when the empty state inflates, because getActionBarHeight
            // can return 0 before the bar's view has a size.
            mSpringBack.setOnEmptyStateInflateListener(view -> {
                int actionBarHeight = getActionBarHeight(getAppCompatActionBar());
                mSpringBack.setEmptyStateTopInset(actionBarHeight);
            });
            mSpringBack.setOnEmptyStateDeflateListener(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mNestedHeader != null) {
            unregisterCoordinateScrollView(mNestedHeader);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void parseIntent() {
        super.parseIntent();
        // page type 6 is the media sub page
        mIsMediaSubNotification = 6 == mCurrentPageType;
        setTitle(getString(mIsMediaSubNotification ? R.string.focus_display_media
                : R.string.focus_display_callkit));
    }

    @Override
    public void resortWholeList() {
        // Filters mAppList rather than the intent list, so the result follows each item's current
        // media or call-kit value.
        List<AppItem> dataList = mAppList;
        List<BaseItem> adapterResult = new ArrayList<>(filterApp(dataList, true));
        mListItemAdapter.setDataList(adapterResult);
        if (adapterResult.isEmpty()) {
            mSpringBack.O();
        } else {
            mSpringBack.x();
        }
    }

}
