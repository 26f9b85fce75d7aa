/*
 * Base for app-list screens that split apps into titled, name-sorted sections. resortWholeList
 * takes two groups from filterApp, which subclasses decide by overriding it, and a third from the
 * parent's own filterApp. Only the blocked title is set here, so subclasses must set the other
 * two.
 */
package miui.notification.management.activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import miui.notification.management.R;
import miui.notification.management.model.AppItem;
import miui.notification.management.model.BaseItem;
import miui.notification.management.model.CategoryTitleItem;

public class ClassifyAppListActivity extends NotificationAppListActivity {

  /**
   * Bundle key whose int value, one of the ACTION_ constants below, tells a clicked preference row
   * what to open.
   */
  public static final String EXTRA_KEY_CLICK_ACTION = "click_action";
  public static final int ACTION_SHOW_RULES_DIALOG = 1;
  public static final int ACTION_SHOW_FLOAT_STRATEGY_DIALOG = 2;
  public static final int ACTION_SHOW_MEDIA_PLAY_DIALOG = 3;
  public static final int ACTION_SHOW_CALL_KIT_DIALOG = 4;
  public static final int ACTION_SHOW_TRAVEL_ASSISTANT_DIALOG = 5;

  protected CategoryTitleItem mEnableListTitle = new CategoryTitleItem();
  protected CategoryTitleItem mDisableListTitle = new CategoryTitleItem();
  protected CategoryTitleItem mBlockedListTitle = new CategoryTitleItem();

  @Override
  public void initData() {
    mBlockedListTitle.setTitle(this.getString(R.string.list_title_disable_notification));
    // Until apps are sorted, the list holds only the empty placeholder.
    mInitList.add(mEmptyItem);
    mListItemAdapter.setDataList(mInitList);
    mListItemAdapter.notifyChangedAll();
  }

  @Override
  public void resortWholeList() {
    // With no apps the adapter is not touched, so it keeps its current list.
    if (mAppList == null || mAppList.isEmpty()) {
      return;
    }

    List<BaseItem> itemList = new ArrayList<>();
    List<AppItem> appList = mAppList;

    List<AppItem> enableList = this.filterApp(appList, true);
    // An empty group adds neither its title nor any rows.
    if (!enableList.isEmpty()) {
      itemList.add(mEnableListTitle);
      Collections.sort(enableList, NAME_COMPARATOR);
      itemList.addAll(enableList);
    }

    List<AppItem> disableList = this.filterApp(appList, false);
    if (!disableList.isEmpty()) {
      itemList.add(mDisableListTitle);
      Collections.sort(disableList, NAME_COMPARATOR);
      itemList.addAll(disableList);
    }

    // Calls the parent implementation directly, bypassing any override, so this group does not
    // follow the subclass's rule.
    List<AppItem> blockedList = super.filterApp(appList, false);
    if (!blockedList.isEmpty()) {
      itemList.add(mBlockedListTitle);
      Collections.sort(blockedList, NAME_COMPARATOR);
      itemList.addAll(blockedList);
    }

    mListItemAdapter.setDataList(itemList);
  }

  @Override
  public void resortWholeListIfNeed() {
    // In search mode nothing is resorted and the list is left as is.
    if (!isSearchMode()) {
      resortWholeListAndNotify();
    }
  }
}
