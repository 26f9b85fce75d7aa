/*
 * Lists apps whose notifications are on, split into those allowed to float and those not, with a
 * snooze-strategy row pinned at the top. The strategy is an index from 0 to 2 held in a system
 * setting that the spinner and dialog write and a content observer watches. When the stored value
 * changes, the observer refreshes the row's texts and redraws row 0. Whether the Secure v2 key or
 * the Global key is used depends on MetadataUtil.isSupportSnooze(), checked the same way when
 * registering and when writing.
 */
package miui.notification.management.activity;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import miui.notification.common.helper.SettingsHelper;
import miui.notification.common.util.Logger;
import miui.notification.common.util.MetadataUtil;
import miui.notification.common.util.SystemUtils;
import miui.notification.management.ItemViewEvent;
import miui.notification.management.R;
import miui.notification.management.model.AppItem;
import miui.notification.management.model.BaseItem;
import miui.notification.management.model.ValuePreferenceItem;
import miui.notification.management.model.ValueSpinnerItem;

import miuix.appcompat.app.AlertDialog;
import miuix.appcompat.widget.Spinner;
import miuix.slidingwidget.widget.SlidingButton;

public class FloatNotificationsActivity extends ClassifyAppListActivity {
  public static final String TAG = "FloatNotificationsActivity";

  private static final int SUMMARY_TYPE_NAME = 1;
  private static final int SUMMARY_TYPE_DESCRIPTION = 2;

  private AlertDialog mSnoozeDialog;
  private ValueSpinnerItem mSnoozePref;
  private Spinner mSnoozeSpinner;
  /**
   * Current strategy index; it indexes both three-entry summary arrays, so it must stay between 0
   * and 2.
   */
  private int mSnoozeStrategy;
  private String[] mSummaryArray;
  private String[] mSnoozeSummaryArray;
  /**
   * Created on the main looper, so onChange runs on the main thread and can update the row and the
   * adapter.
   */
  private final ContentObserver mSnoozeObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
    @Override
    public void onChange(boolean selfChange) {
      super.onChange(selfChange);
      FloatNotificationsActivity.this.updateSnoozePref();
    }
  };
  /**
   * Redraws row 0, where resortWholeList keeps the snooze row.
   */
  private final Runnable mUpdateListRunnable = () -> mListItemAdapter.notifyItemChanged(0);

  private void dismissSnoozeDialog() {
    // Closing any earlier dialog first keeps at most one snooze dialog on screen.
    if (mSnoozeDialog != null && mSnoozeDialog.isShowing()) {
      mSnoozeDialog.dismiss();
    }
  }

  private int getSnoozeStrategy() {
    return SystemUtils.getNotificationSnoozeStrategy(getContentResolver());
  }

  private String[] initSnoozeSummary(int type) {
    // Both arrays share one index order: 0 for one minute (format argument 1), 1 until the screen
    // unlocks, 2 always float; any other type returns three null entries.
    String[] summaryArray = new String[3];
    if (type == SUMMARY_TYPE_NAME) {
      summaryArray[0] = getResources().getString(R.string.miui_snooze_default_time, 1);
      summaryArray[1] = getResources().getString(R.string.miui_snooze_until_unlock_screen);
      summaryArray[2] = getResources().getString(R.string.miui_snooze_always_float);
    } else if (type == SUMMARY_TYPE_DESCRIPTION) {
      summaryArray[0] = getResources().getString(R.string.float_notification_snooze_summary_1_min, 1);
      summaryArray[1] = getResources().getString(R.string.float_notification_snooze_summary_until_unlock);
      summaryArray[2] = getResources().getString(R.string.float_notification_snooze_summary_always_float);
    }
    return summaryArray;

  }

  public static void launchActivity(Context context, Bundle args) {
    Intent intent = new Intent(context, FloatNotificationsActivity.class);
    intent.putExtras(args);
    context.startActivity(intent);
  }

  private void showSnoozeDialog() {
    dismissSnoozeDialog();
    mSnoozeDialog = new AlertDialog.Builder(this)
            .v(getString(R.string.float_notification_snooze_strategy))
            .setSingleChoiceItems(mSummaryArray, mSnoozeStrategy, (dialog, which) -> {
              updateSnoozeStrategy(which);
              dialog.dismiss();
            }).create();

    mSnoozeDialog.show();
    
  }

  private void updateList() {
    // Posted rather than run directly, so the redraw happens on the main handler after the current
    // call returns.
    mMainHandler.post(mUpdateListRunnable);
  }

  private void updateSnoozePref() {
    mSnoozeStrategy = getSnoozeStrategy();
    // Content takes the short name and summary the description, the same split used when the row
    // is built in initData.
    mSnoozePref.setPreferenceContent(mSummaryArray[mSnoozeStrategy]);
    mSnoozePref.setPreferenceSummary(mSnoozeSummaryArray[mSnoozeStrategy]);
    updateList();
  }

  private void updateSnoozeStrategy(int snoozeStrategy) {
    if (MetadataUtil.isSupportSnooze()) {
      // This write also triggers mSnoozeObserver, which refreshes the row; the field is set here
      // as well, so it is current before that callback arrives.
      Settings.Secure.putInt(getContentResolver(), "miui_float_notification_snooze_strategy_v2", snoozeStrategy);
    } else {
      Settings.Global.putInt(getContentResolver(), "miui_float_notification_snooze_strategy", snoozeStrategy);
    }
    
    mSnoozeStrategy = snoozeStrategy;
    Logger.log(TAG, "user selected snooze strategy: " + snoozeStrategy);
  }

  @Override
  public List<AppItem> filterApp(List<AppItem> source, boolean enable) {
    List<AppItem> result = new ArrayList<>();
    for (AppItem appItem : source) {
      // Apps with notifications off are left out of both groups; for example, an app with
      // notifications on and floating off appears only when enable is false.
      if (appItem.isEnableNotification() && enable == appItem.isCanFloat()) {
        result.add(appItem);
      }
    }
    return result;
  }

  @Override
  public void handleCheckedChangeEvent(Context context, View view, ItemViewEvent.CheckedChangeEvent event) {
    if (view.getId() == R.id.checked_btn) {
      AppItem appItem = (AppItem) event.item;
      SlidingButton button = (SlidingButton) view;

      // A repeated quick click is ignored and the switch is reset to the stored value, so the
      // switch and the setting agree.
      if (isContinuousCheckedButtonClick(appItem)) {
        button.setChecked(appItem.isCanFloat());
        return;
      }

      boolean checked = button.isChecked();
      appItem.setCanFloat(checked);
      SettingsHelper.setFloat(context, appItem.getPkgName(), checked);
      // Once saved, a resort lets the app move between the float and non-float sections.
      resortWholeListIfNeed();
    }
  }

  @Override
  public void handlePreferenceClicked(Context context, View view, ItemViewEvent.ClickEvent event) {
    Bundle extras = ((ValuePreferenceItem) event.item).getExtras();
    // Only rows tagged with ACTION_SHOW_FLOAT_STRATEGY_DIALOG open the spinner; this relies on
    // handleViewLoaded having set mSnoozeSpinner.
    if (extras.getInt(EXTRA_KEY_CLICK_ACTION) == ACTION_SHOW_FLOAT_STRATEGY_DIALOG) {
      mSnoozeSpinner.performClick();
    }
  }

  @Override
  public void handleViewLoaded(View view) {
    mSnoozeSpinner = view.findViewById(R.id.spinner);
    // The spinner starts on the stored strategy, and picking an item writes its position as the
    // new strategy.
    mSnoozeSpinner.setSelection(getSnoozeStrategy());
    mSnoozeSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FloatNotificationsActivity.this.updateSnoozeStrategy(position);
      }
    });
   
  }

  @Override
  public void initData() {
    super.initData();
    // Both arrays and the strategy must be ready before mSnoozePref is built, since the strategy
    // indexes them.
    mSummaryArray = initSnoozeSummary(SUMMARY_TYPE_NAME);
    mSnoozeSummaryArray = initSnoozeSummary(SUMMARY_TYPE_DESCRIPTION);

    mSnoozeStrategy = getSnoozeStrategy();

    Bundle args = new Bundle();
    args.putInt(EXTRA_KEY_CLICK_ACTION, ACTION_SHOW_FLOAT_STRATEGY_DIALOG);
    mSnoozePref = new ValueSpinnerItem(
        getString(R.string.float_notification_snooze_strategy), mSnoozeSummaryArray[mSnoozeStrategy],
            mSummaryArray[mSnoozeStrategy], args);

    mEnableListTitle.setTitle(getString(R.string.summary_enable_float_notification));
    mDisableListTitle.setTitle(getString(R.string.summary_disable_float_notification));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (MetadataUtil.isSupportSnooze()) {
      // Watches the same key updateSnoozeStrategy writes; with notifyForDescendants false, only
      // that exact URI counts.
      this.getContentResolver().registerContentObserver(Settings.Secure.getUriFor("miui_float_notification_snooze_strategy_v2"),
              false, mSnoozeObserver);
    } else {
      this.getContentResolver().registerContentObserver(Settings.Global.getUriFor("miui_float_notification_snooze_strategy"),
              false, mSnoozeObserver);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unregistering and dropping any pending redraw keeps callbacks from reaching a destroyed
    // activity.
    getContentResolver().unregisterContentObserver(mSnoozeObserver);
    mMainHandler.removeCallbacks(mUpdateListRunnable);
  }

  @Override
  public void onPause() {
    super.onPause();
    // The dialog is closed whenever the screen leaves the foreground.
    dismissSnoozeDialog();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void parseIntent() {
    super.parseIntent();
    setTitle(getString(R.string.float_notifications));
  }

  @Override
  public void resortWholeList() {
    super.resortWholeList();
    List<BaseItem> itemList = mListItemAdapter.getDataList();
    // Removing before inserting keeps a single copy at index 0 however often the list is resorted.
    itemList.remove(mSnoozePref);
    itemList.add(0, mSnoozePref);
    mListItemAdapter.setDataList(itemList);
  }
}
