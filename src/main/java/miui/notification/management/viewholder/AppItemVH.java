/*
 * Binds an AppItem to one row of the app list: a label, a summary, an icon loaded through Glide by
 * package name, and a switch whose meaning depends on the page mode. setData first wipes the state
 * left by the row's previous item. It then fills the summary from the raw page mode and configures
 * the switch from a possibly per-item mode. getButtonConfig derives the switch flags,
 * handleEcmManagement may then disable the switch, and setSlidingButton applies the flags and
 * attaches exactly one forwarding listener. Every listener reports to onItemEventListener with
 * this holder's type and the bound position.
 */
package miui.notification.management.viewholder;

import android.util.Log;
import android.view.accessibility.AccessibilityEvent;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import miui.notification.common.glide.GlideApp;
import miui.notification.common.helper.SettingsHelper;
import miui.notification.management.ItemViewEvent;
import miui.notification.management.ListItemAdapter;
import miui.notification.management.R;
import miui.notification.management.activity.NotificationAppListActivity;
import miui.notification.management.databinding.LayoutAppItemBinding;
import miui.notification.management.model.AppItem;
import miui.notification.management.model.BaseItem;

public class AppItemVH extends BaseVH {

    private LayoutAppItemBinding mAppItemBinding;

    public AppItemVH(ViewDataBinding dataBinding) {
        super(dataBinding);
        mAppItemBinding = (LayoutAppItemBinding) dataBinding;
    }

    @Override
    public ViewDataBinding getDataBinding() {
        return mAppItemBinding;
    }

    @Override
    public int getType() {
        // Matches the view type under which BaseVH.createVH builds this holder, and is sent with
        // every event.
        return 5;
    }

    @Override
    public void setData(BaseItem item, int pageMode, int displayType, int position, ListItemAdapter.OnItemEventListener onItemEventListener) {
        super.setData(item, pageMode, displayType, position, onItemEventListener);
        // Items of another class get only the base background and keep whatever the row showed
        // before.
        if (!(item instanceof AppItem)) return;
        // 避免复用view时,旧的监听器对新的item产生影响
        clearCachedViewsState();

        AppItem appItem = (AppItem) item;
        // Only the switch uses this value. When the page mode equals getPageModeMasked(5), each
        // item's own focus type replaces it, so one list can mix switch behaviours. setSummary
        // below still receives the original pageMode.
        int finalPageMode = pageMode;
        if (pageMode == NotificationAppListActivity.getPageModeMasked(5)){
            finalPageMode = appItem.getFocusType();
        }
        // set label and summary
        mAppItemBinding.setLabel(appItem.getLabel());
        setSummary(pageMode, displayType, appItem);

        // set app icon
        GlideApp.with(mContext)
                .load(appItem.getPkgName())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.ic_default_app)
                .into(mAppItemBinding.appIcon);

        setSlidingButton(appItem, finalPageMode, position, onItemEventListener);

        // app item click event
        mAppItemBinding.getRoot().setOnClickListener(v -> {
            // Tapping the row itself sends a ClickEvent carrying the root view, which lets the
            // listener tell it apart from a tap on a disabled switch, which carries checkedBtn.
            onItemEventListener.onViewEvent(new ItemViewEvent.ClickEvent(mAppItemBinding.getRoot(), getType(), position, appItem));
        });
    }

    /**
     * 避免复用view时,旧的监听器对新的item产生影响
     */
    private void clearCachedViewsState() {
        mAppItemBinding.setLabel("");
        mAppItemBinding.setSummary("");
        // Cancels any icon request still running for the previous item so it cannot land on this
        // row.
        GlideApp.with(mContext).clear(mAppItemBinding.appIcon);
        // Listeners are removed before setSlidingButton calls setChecked. Otherwise, restoring the
        // switch for the new item would fire the old item's listener with a stale position.
        mAppItemBinding.checkedBtn.setOnCheckedChangeListener(null);
        mAppItemBinding.checkedBtn.setExtClickListener(null);
        mAppItemBinding.getRoot().setOnClickListener(null);
    }

    private void setSlidingButton(AppItem appItem, int pageMode, int position,
                                  ListItemAdapter.OnItemEventListener onItemEventListener) {
        ButtonConfig buttonConfig = getButtonConfig(appItem, pageMode);
        // Must run after getButtonConfig, since it inspects the final checkState and enableState.
        handleEcmManagement(appItem, buttonConfig);

        mAppItemBinding.setShowArrow(buttonConfig.arrowRightVisible);
        mAppItemBinding.setShowDivider(buttonConfig.itemDividerVisible);
        // Set before any listener is attached further down, so binding never produces a
        // CheckedChangeEvent.
        mAppItemBinding.checkedBtn.setChecked(buttonConfig.checkState);
        // 在数值展示类型的列表里，用户点击显示角标为不可设置时取disable，并且不关闭switch，用户仍能显示开关状态值
        mAppItemBinding.checkedBtn.setEnabled(buttonConfig.enableState);
        mAppItemBinding.checkedBtn.setDisableSwitch(buttonConfig.disableSwitch);
        mAppItemBinding.checkedBtn.setContentDescription(appItem.getLabel());
        // A switch that is disabled or has disableSwitch set reports taps as ClickEvent; otherwise
        // toggles report CheckedChangeEvent with the new value. For example, a system app in mode
        // 241 has enableState false, so a tap yields a ClickEvent on checkedBtn.
        if (!buttonConfig.enableState || buttonConfig.disableSwitch) {
            mAppItemBinding.checkedBtn.setExtClickListener(v -> {
                onItemEventListener.onViewEvent(
                    new ItemViewEvent.ClickEvent(mAppItemBinding.checkedBtn, getType(), position, appItem));
            });
        } else {
            mAppItemBinding.checkedBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
                buttonView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                onItemEventListener.onViewEvent(new ItemViewEvent.CheckedChangeEvent(mAppItemBinding.checkedBtn,
                    appItem, getType(), position, isChecked));
            });
        }
    }

    /**
     * Plain flag holder filled by getButtonConfig and possibly adjusted by handleEcmManagement.
     */
    public static class ButtonConfig {
        boolean arrowRightVisible;
        boolean itemDividerVisible;
        boolean checkState;
        boolean enableState;
        boolean disableSwitch;
    }

    private ButtonConfig getButtonConfig(AppItem appItem, int pageMode) {
        ButtonConfig buttonConfig = new ButtonConfig();
        //Default value
        buttonConfig.checkState = appItem.isEnableNotification();
        buttonConfig.arrowRightVisible = !appItem.isEnableNotification();
        buttonConfig.itemDividerVisible = true;
        buttonConfig.enableState = true;
        buttonConfig.disableSwitch = false;

        // Example: in mode 243, an app that may float but has notifications off gets checkState
        // true, a visible arrow from the default, and an enabled switch.
        switch (NotificationAppListActivity.getPageModeMasked(pageMode)) {
            case 241:
                buttonConfig.arrowRightVisible = false;
                buttonConfig.enableState = !appItem.isSystemApp(); // 系统应用的开关不能操作，但是要保留操作的入口,此时disableSwitch为false
                break;
            case 242:
                buttonConfig.checkState = appItem.isShowOnKeyguard();
                // When the lock-screen display rule is 2, every switch on this page is disabled,
                // though the ext click listener still reports taps.
                buttonConfig.enableState = SettingsHelper.getLockScreenDisplayRule() != 2;
                break;
            case 243:
                buttonConfig.checkState = appItem.isCanFloat();
                break;
            case 244:
                buttonConfig.checkState = appItem.isShowBadge();
                break;
            case 245:
                buttonConfig.arrowRightVisible = false;
                buttonConfig.itemDividerVisible = false;
                // Checked only when notifications are on and focus is 1. With notifications off,
                // the switch is also marked disableSwitch, so taps arrive as ClickEvent.
                buttonConfig.checkState = appItem.isEnableNotification() && appItem.getFocus() == 1;
                buttonConfig.disableSwitch = !appItem.isEnableNotification();
                break;
            case 246:
                buttonConfig.arrowRightVisible = false;
                buttonConfig.itemDividerVisible = false;
                buttonConfig.checkState = appItem.getFocusMedia() == 1;
                break;
            case 247:
                buttonConfig.arrowRightVisible = false;
                buttonConfig.itemDividerVisible = false;
                buttonConfig.checkState = appItem.getFocusCallKit() == 1;
                break;
        }
        return buttonConfig;
    }

    private void handleEcmManagement(AppItem appItem, ButtonConfig buttonConfig) {
        // Only an unchecked, enabled switch is affected. For example, in mode 244 an item with
        // isShowBadge false and isEcmManagement true becomes disabled, while a checked switch
        // stays enabled whatever the flag.
        if (!buttonConfig.checkState && buttonConfig.enableState && appItem.isEcmManagement()) {
            buttonConfig.enableState = false;
            Log.d("AppItemVH", appItem.getPkgName() + " isEcmManagement");
        }
    }

    /**
     * Only mode 241 shows the summary: the frequency text when displayType is 2, and the item's
     * default summary otherwise. Modes 242 to 244 blank the text, and other modes keep the default
     * text but hide it.
     */
    private void setSummary(int pageMode, int displayType, AppItem appItem) {
        String summary = appItem.getDefaultSummary();
        boolean isNameApp = appItem.isEnableNotification(); //  原始值

        boolean showSummary = false;
        switch (NotificationAppListActivity.getPageModeMasked(pageMode)) {
            case 241:
                showSummary = true;
                if (displayType == 2)
                    summary = getFrequencySummary(appItem.getAvgSentDaily(), appItem.getAvgSentWeekly());
                break;
            case 242:
                summary = "";
                break;
            case 243:
                summary ="";
                break;
            case 244:
                summary = "";
                break;
        }
        mAppItemBinding.setShowSummary(showSummary);
        mAppItemBinding.setSummary(summary);
    }

    private String getEnableFloatSummary(AppItem appItem) {
        return appItem.isCanFloat() ? mContext.getResources()
                .getString(R.string.enable_float_notification) : mContext.getResources()
                .getString(R.string.disable_float_notification);
    }

    private String getEnableLockScreenSummary(AppItem appItem) {
        return appItem.isShowOnKeyguard() ? mContext.getResources()
                .getString(R.string.enable_lockscreen_notification) : mContext.getResources()
                .getString(R.string.disable_lockscreen_notification);
    }

    private String getEnableShowBadgeSummary(AppItem appItem) {
        return appItem.isShowBadge() ? mContext.getResources()
                .getString(R.string.enable_show_badge_notification) : mContext.getResources()
                .getString(R.string.disable_show_badge_notification);
    }

    /**
     * The daily count wins over the weekly one. (3, 5) gives the per-day plural for 3, (0, 5) the
     * per-week plural for 5, and (0, 0) or negative counts give the not-sent-recently text.
     */
    private String getFrequencySummary(int numA, int numB) {
        String summary;
        if (numA > 0) {
            summary = mContext.getResources().getQuantityString(R.plurals.sent_frequency_per_day, numA, numA);
        } else if (numB > 0) {
            summary = mContext.getResources().getQuantityString(R.plurals.sent_frequency_per_week, numB, numB);
        } else {
            summary = mContext.getResources().getString(miui.notification.common.R.string.not_sent_recently);
        }
        return summary;
    }
}
