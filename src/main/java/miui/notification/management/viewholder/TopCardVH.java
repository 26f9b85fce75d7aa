/*
 * Binds a top card with three shortcut buttons: lock screen, floating notifications and app
 * badges. The constructor gives each button a Folme touch effect. setData installs one shared
 * click listener when the item is a TopCardItem and records the page type. On a click, the
 * listener uses that page type to decide whether to OR 240 into the display_type argument, then
 * launches the activity that matches the clicked view's id. setData must run before any click so
 * that mPageType is current.
 */
package miui.notification.management.viewholder;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import miui.notification.management.ListItemAdapter;
import miui.notification.management.R;
import miui.notification.management.activity.FloatNotificationsActivity;
import miui.notification.management.activity.LockScreenNotificationsActivity;
import miui.notification.management.activity.NotificationAppListActivity;
import miui.notification.management.activity.ShowBadgeNotificationsActivity;
import miui.notification.management.databinding.LayoutTopCardBinding;
import miui.notification.management.model.BaseItem;
import miui.notification.management.model.TopCardItem;

import miuix.animation.Folme;

public class TopCardVH extends BaseVH {

    private LayoutTopCardBinding mTopCardBinding;
    /**
     * Set by the last setData call and read by the click listener at click time.
     */
    private int mPageType;

    public TopCardVH(ViewDataBinding binding) {
        super(binding);
        mTopCardBinding = (LayoutTopCardBinding) binding;
        touchAnim(mTopCardBinding.btnLockScreen);
        touchAnim(mTopCardBinding.btnFloatNotification);
        touchAnim(mTopCardBinding.btnShowAppBadge);
    }

    @Override
    public int getType() {
        return 6;
    }

    @Override
    public void setData(BaseItem data, int pageType, int headerCount, int groupIndex, ListItemAdapter.OnItemEventListener eventListener) {
        super.setData(data, pageType, headerCount, groupIndex, eventListener);
        // Other item types get no click listener from this method.
        if (data instanceof TopCardItem) {
            mTopCardBinding.setClickListener(mButtonClickListener);
        }
        mPageType = pageType;
    }

    @Override
    public ViewDataBinding getDataBinding() {
        return mTopCardBinding;
    }

    private final View.OnClickListener mButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            Bundle args = new Bundle();
            int maskNumber = 0;
            // The test holds when getPageModeMasked returns the page type unchanged; then, for
            // example, the lock screen button sends 2 | 240 = 242 instead of 2.
            if (mPageType  ==  NotificationAppListActivity.getPageModeMasked(mPageType)) {
                maskNumber = 240;
            }
            // Each branch accepts both the button id and the sketch id, so either view opens the
            // same screen, with base display types 2, 3 and 4.
            if (id == R.id.btn_lock_screen || id == R.id.sketch_lock_screen_notification) {
                args.putInt("display_type", 2 | maskNumber);
                LockScreenNotificationsActivity.launchActivity(mContext, args);
            } else if (id == R.id.btn_float_notification || id == R.id.sketch_float_notification) {
                args.putInt("display_type", 3 | maskNumber);
                FloatNotificationsActivity.launchActivity(mContext, args);
            } else if (id == R.id.btn_show_app_badge || id == R.id.sketch_show_app_badge) {
                args.putInt("display_type", 4 | maskNumber);
                ShowBadgeNotificationsActivity.launchActivity(mContext, args);
            }
        }
    };

    /**
     * Attaches Folme touch handling directly to the given view, so the effect follows that view's
     * own touches.
     */
    private void touchAnim(View view){
        Folme.useAt(view).touch()
                .setScale(1.f)
                .handleTouchOf(view);

    }
}
