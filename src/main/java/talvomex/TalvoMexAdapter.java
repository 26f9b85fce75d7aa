/*
 * Turns a menu into the entry list an adapter shows, with separators between groups and a
 * SubMenuAdapter per parent item that has a sub-list. buildGroupedMenu reads talvoMex intent
 * extras to regroup items and link child groups to a parent by foreign key; buildFlatMenu groups
 * by plain group id and follows real submenus. Both fill visibleItems, then sync check state into
 * checkStateMap (per item id or position) and arrayCheckStates (a Boolean[] per parent id, shared
 * with the sub-adapters). Save and restore methods copy these maps to and from caller maps, and
 * refreshMenu replays a restored map before rebuilding.
 */
package talvomex;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import miuix.appcompat.internal.view.menu.d_2;
import miuix.appcompat.internal.view.menu.f_2;
import miuix.appcompat.internal.view.menu.j_2;

public class TalvoMexAdapter extends BaseMenuAdapter {
    /**
     * Map last passed to restoreCheckStates, kept by reference; refreshMenu reloads checkStateMap
     * from it on refreshes where checkedStatesPending is false, which discards toggles made since.
     */
    public Map checkedStates;
    /**
     * Array counterpart of checkedStates, replayed through restoreArrayCheckStates under
     * arrayStatesPending in the same way.
     */
    public Map checkedArrayStates;
    /**
     * Entries in display order, separators included; positions here are what getEntry, getItem and
     * getItemId take, and in position mode they are also the keys of checkStateMap.
     */
    public List visibleItems = new ArrayList();
    /**
     * Sub-list adapters keyed by the parent's item id; getSubAdapter truncates its long id to int
     * to look one up.
     */
    public Map subAdapters = new HashMap();
    /**
     * Group buckets from the last build: bucket key to an ArrayList of SelectableMenuItem in menu
     * order.
     */
    public Map groupItems = new HashMap();
    /**
     * Original group id to the target group named by an item's groupId extra, filled by
     * buildGroupedItems and read by toggleItemChecked to find the same bucket again.
     */
    public final Map groupIdMap = new HashMap();
    /**
     * Check state of top-level entries, keyed by item id when useItemIds is set and otherwise by
     * position in visibleItems; the build methods do not clear it, so it outlives rebuilds.
     */
    public Map checkStateMap = new HashMap();
    /**
     * Chooses the source list: the menu's x() when true, its C() otherwise.
     */
    public boolean includeHidden;
    public boolean useItemIds = false;
    /**
     * Sub-list check states: parent item id to a Boolean[] indexed by sub-item position; the same
     * map object is handed to every SubMenuAdapter.
     */
    public Map arrayCheckStates = new HashMap();
    /**
     * Both flags start true and are set true again by the restore methods, so refreshMenu skips
     * the replay on the first refresh after a restore and clears the flags when it ends.
     */
    public boolean checkedStatesPending = true;
    public boolean arrayStatesPending = true;

    /**
     * Starts with empty lists; nothing is built until refresh or refreshMenu gets a menu.
     */
    public TalvoMexAdapter(Context context) {
        this(context, null, false);
    }

    public TalvoMexAdapter(Context context, d_2 menu, boolean includeHidden) {
        this.inflater = LayoutInflater.from(context);
        // Points the inherited items field at visibleItems, so the clear and add calls of the
        // build methods act on that same list.
        this.items = this.visibleItems;
        this.includeHidden = includeHidden;
        // With a menu the first build is grouped; refresh rebuilds in flat mode, so an adapter
        // made this way changes layout on its next refresh unless refreshMenu is called with
        // grouped true.
        if (menu != null) {
            buildGroupedMenu(menu);
        }
    }

    /**
     * Keeps entries whose menu item is present and visible, so separators (null item) drop out; a
     * null list gives an empty list, not null.
     */
    public final List filterVisible(List list) {
        List arrayList = new ArrayList();
        if (list != null) {
            for (MenuEntry menuEntry : (List<MenuEntry>) list) {
                if (menuEntry.getMenuItem() != null && menuEntry.getMenuItem().isVisible()) {
                    arrayList.add(menuEntry);
                }
            }
        }
        return arrayList;
    }

    /**
     * Matches on the itemForeignKey intent extra of each item, not on the
     * SelectableMenuItem.foreignKey field, and returns the first hit; entries without an item or
     * intent read as -1, which never matches, so a foreignKey of -1 always gives null.
     */
    public final MenuEntry findItemByForeignKey(List list, int foreignKey) {
        for (int i = 0; i < list.size(); i++) {
            MenuEntry menuEntry = (MenuEntry) list.get(i);
            int intExtra;
            Intent intent = menuEntry.getMenuItem() != null ? menuEntry.getMenuItem().getIntent() : null;
            if (intent != null) {
                intExtra = intent.getIntExtra("miuix:talvoMex:itemForeignKey", -1);
            } else {
                intExtra = -1;
            }
            if (intExtra != -1 && intExtra == foreignKey) {
                return menuEntry;
            }
        }
        return null;
    }

    /**
     * Needs a Boolean[] already stored for itemId in arrayCheckStates; without one, or with a null
     * list, the result is null and callers keep the old subtitle.
     */
    public final CharSequence getCheckedSubtitle(List list, int itemId, boolean multiSelect) {
        Boolean[] boolArr = (Boolean[]) this.arrayCheckStates.get(Integer.valueOf(itemId));
        if (boolArr == null || list == null) {
            return null;
        }
        if (multiSelect) {
            return MenuHelper.buildMultiSelectSubtitle(list, boolArr);
        }
        return MenuHelper.buildSingleSelectSubtitle(list, boolArr);
    }

    /**
     * Gives -1 when the item is null, has no intent, or lacks the groupForeignKey extra.
     */
    public final int getGroupForeignKey(f_2 menuItem) {
        if (menuItem == null) {
            return -1;
        }
        Intent intent = menuItem.getIntent();
        if (intent != null) {
            return intent.getIntExtra("miuix:talvoMex:groupForeignKey", -1);
        }
        return -1;
    }

    /**
     * Only the first entry's itemMultiSelect extra decides for the whole list; a null or empty
     * list, or a first entry without item or intent, counts as single-select.
     */
    public final boolean isMultiSelect(ArrayList list) {
        if (list == null || list.isEmpty()) {
            return false;
        }
        MenuEntry menuEntry = (MenuEntry) list.get(0);
        if (menuEntry.getMenuItem() == null || menuEntry.getMenuItem().getIntent() == null) {
            return false;
        }
        return menuEntry.getMenuItem().getIntent().getBooleanExtra("miuix:talvoMex:itemMultiSelect", false);
    }

    /**
     * Decides whether a bucket is put into visibleItems. Traced: a first item carrying
     * groupForeignKey gives false, since that group is a child list shown through expandSubMenu;
     * group id 0 gives true; an item of group 5 in bucket 2 (moved by a groupId extra) gives true;
     * an item of group 5 in bucket 5 gives false. An empty or null list gives true, but
     * appendGroups then finds nothing visible to add.
     */
    public final boolean shouldShowGroupHeader(ArrayList list, int groupId) {
        if (list == null || list.isEmpty()) {
            return true;
        }
        f_2 menuItem = ((MenuEntry) list.get(0)).getMenuItem();
        if (menuItem == null) {
            return true;
        }
        Intent intent = menuItem.getIntent();
        if (intent != null && intent.hasExtra("miuix:talvoMex:groupForeignKey")) {
            return false;
        }
        if (menuItem.getGroupId() == 0 || menuItem.getGroupId() != groupId) {
            return true;
        }
        return false;
    }

    /**
     * Null when no sub-list was built for that id.
     */
    public BaseAdapter getSubAdapter(long id) {
        return (BaseAdapter) this.subAdapters.get(Integer.valueOf((int) id));
    }

    /**
     * With useGlobalState the states live in checkStateMap, keyed by item id or position;
     * otherwise a parent id selects a Boolean[] in arrayCheckStates, filled from the items when absent.
     */
    public final void syncCheckStates(List list, boolean useGlobalState, int parentId) {
        if (list != null && !list.isEmpty()) {
            // Array mode needs a real parent id and global mode takes priority; with
            // useGlobalState false and parentId -1 neither branch below runs and the call changes
            // nothing.
            boolean useArrayState = !useGlobalState && parentId != -1;
            Boolean[] boolArr = useArrayState ? (Boolean[]) this.arrayCheckStates.get(Integer.valueOf(parentId)) : null;
            boolean fillArray;
            // A stored array is indexed by position in list, so it is reused only when it has at
            // least list.size() slots.
            if (useArrayState && (boolArr == null || boolArr.length < list.size())) {
                // A new array starts all null, is filled from the items' own checked flags below,
                // and replaces any shorter stored one, whose values are lost.
                boolArr = new Boolean[list.size()];
                fillArray = true;
            } else {
                fillArray = false;
            }
            for (int i = 0; i < list.size(); i++) {
                MenuEntry menuEntry = (MenuEntry) list.get(i);
                // Only SelectableMenuItem entries with a checkable item get a state; separators
                // and other entries fall through to the else branch.
                SelectableMenuItem selectableMenuItem = menuEntry instanceof SelectableMenuItem ? (SelectableMenuItem) menuEntry : null;
                f_2 menuItem = selectableMenuItem != null ? selectableMenuItem.getMenuItem() : null;
                if (menuItem != null && menuItem.isCheckable()) {
                    if (useGlobalState) {
                        int itemId;
                        // The key must match the one toggleItemChecked uses: item id in id mode,
                        // position i in visibleItems otherwise.
                        if (this.useItemIds) {
                            itemId = menuItem.getItemId();
                        } else {
                            itemId = i;
                        }
                        Boolean bool = (Boolean) this.checkStateMap.get(Integer.valueOf(itemId));
                        // A stored value wins over the item's own flag, so the first sync seeds
                        // the key from isChecked and later syncs keep user toggles. Example: item
                        // unchecked in the menu, map holds TRUE at key 3, so the entry becomes
                        // CHECKED.
                        boolean checked = bool != null ? bool.booleanValue() : menuItem.isChecked();
                        this.checkStateMap.put(Integer.valueOf(itemId), Boolean.valueOf(checked));
                        selectableMenuItem.checkState = Boolean.TRUE.equals(this.checkStateMap.get(Integer.valueOf(itemId)))
                                ? CheckState.CHECKED : CheckState.NOT_CHECKED;
                        // Pushes the result back so the menu item agrees with the entry.
                        MenuHelper.setMenuItemChecked(menuItem, selectableMenuItem.isChecked());
                    } else if (useArrayState) {
                        // Only a fresh array is filled; a reused array keeps its values and just
                        // drives the entry states. Non-checkable entries leave their slot null,
                        // which reads as not checked.
                        if (fillArray) {
                            boolArr[i] = Boolean.valueOf(menuItem.isChecked());
                        }
                        selectableMenuItem.checkState = Boolean.TRUE.equals(boolArr[i])
                                ? CheckState.CHECKED : CheckState.NOT_CHECKED;
                    }
                } else if (useGlobalState && (menuItem != null || !this.useItemIds)) {
                    // Entries without a menu item are keyed by position, and skipped in id mode.
                    int itemId = menuItem != null ? menuItem.getItemId() : i;
                    if (!this.useItemIds) {
                        itemId = i;
                    }
                    // Non-checkable entries are stored as FALSE, overwriting whatever that key
                    // held; in position mode a separator at position 2 writes FALSE at key 2.
                    this.checkStateMap.put(Integer.valueOf(itemId), Boolean.FALSE);
                }
            }
            // Stored even when reused, so a newly made array replaces the short or missing one.
            if (useArrayState) {
                this.arrayCheckStates.put(Integer.valueOf(parentId), boolArr);
            }
        }
    }

    public boolean hasSubAdapters() {
        return !this.subAdapters.isEmpty();
    }

    /**
     * Ignores null. Clears checkStateMap, copies every entry of the given map into it, and keeps
     * the given map itself in checkedStates for later replays by refreshMenu.
     */
    public void restoreCheckStates(Map map) {
        if (map != null) {
            this.checkedStates = map;
            this.checkStateMap.clear();
            for (Integer num : (Set<Integer>) map.keySet()) {
                this.checkStateMap.put(num, (Boolean) map.get(Integer.valueOf(num.intValue())));
            }
            this.checkedStatesPending = true;
        }
    }

    /**
     * Same as restoreCheckStates for sub-list arrays; the Boolean[] objects are put in as they
     * are, so arrayCheckStates and the given map share them, unlike saveArrayCheckStates, which
     * copies.
     */
    public void restoreArrayCheckStates(Map map) {
        if (map != null) {
            this.checkedArrayStates = map;
            this.arrayCheckStates.clear();
            for (Integer num : (Set<Integer>) map.keySet()) {
                this.arrayCheckStates.put(num, (Boolean[]) map.get(Integer.valueOf(num.intValue())));
            }
            this.arrayStatesPending = true;
        }
    }

    /**
     * Per bucket, only the first entry's itemMultiSelect extra counts; when set, every
     * SelectableMenuItem in that bucket gets multiSelect true. Nothing is set back to false, which
     * holds because new entries start false.
     */
    public final void markMultiSelectItems(Map map) {
        boolean booleanExtra;
        for (ArrayList arrayList : (Collection<ArrayList>) map.values()) {
            if (!arrayList.isEmpty()) {
                MenuEntry menuEntry = (MenuEntry) arrayList.get(0);
                if (menuEntry.getMenuItem() == null || menuEntry.getMenuItem().getIntent() == null) {
                    booleanExtra = false;
                } else {
                    booleanExtra = menuEntry.getMenuItem().getIntent().getBooleanExtra("miuix:talvoMex:itemMultiSelect", false);
                }
                if (booleanExtra) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        MenuEntry menuEntry2 = (MenuEntry) it.next();
                        if (menuEntry2 instanceof SelectableMenuItem) {
                            ((SelectableMenuItem) menuEntry2).multiSelect = true;
                        }
                    }
                }
            }
        }
    }

    /**
     * Drops visible sub-menu parents that got no sub-adapter. Grouped mode passes true and uses
     * subMenuEntry (set from an itemForeignKey extra); flat mode passes false and uses hasSubMenu.
     * Entries are collected first and removed afterwards, because removing from visibleItems while
     * iterating it would throw ConcurrentModificationException. Separators next to a removed entry
     * stay.
     */
    public final void removeStaleSubMenuItems(boolean useSubMenuFlag) {
        boolean isSubMenu;
        if (this.visibleItems != null && this.subAdapters != null) {
            List arrayList = new ArrayList();
            for (MenuEntry menuEntry : (List<MenuEntry>) this.visibleItems) {
                f_2 menuItem = menuEntry.getMenuItem();
                boolean subMenuFlag = menuEntry instanceof SelectableMenuItem ? ((SelectableMenuItem) menuEntry).subMenuEntry : false;
                if (useSubMenuFlag) {
                    isSubMenu = subMenuFlag;
                } else if (menuItem != null && menuItem.hasSubMenu()) {
                    isSubMenu = true;
                } else {
                    isSubMenu = false;
                }
                if (menuItem != null && isSubMenu && !this.subAdapters.containsKey(Integer.valueOf(menuItem.getItemId()))) {
                    arrayList.add(menuEntry);
                }
            }
            for (MenuEntry remove : (List<MenuEntry>) arrayList) {
                this.visibleItems.remove(remove);
            }
            arrayList.clear();
        }
    }

    /**
     * position is the entry's index in visibleItems, used as the key in position mode. Finds the
     * first visible entry with itemId; if none exists, or it has no menu item, nothing changes and
     * no notify is sent.
     */
    public void toggleItemChecked(int itemId, int position) {
        f_2 menuItem;
        if (this.visibleItems != null && this.visibleItems.size() != 0) {
            MenuEntry menuEntry = null;
            for (int i = 0; i < this.visibleItems.size(); i++) {
                MenuEntry candidate = (MenuEntry) this.visibleItems.get(i);
                if (candidate.getItemId() == itemId) {
                    menuEntry = candidate;
                    break;
                }
            }
            if (menuEntry != null && menuEntry.getMenuItem() != null) {
                menuItem = menuEntry.getMenuItem();
                if ((menuEntry instanceof SelectableMenuItem) ? ((SelectableMenuItem) menuEntry).multiSelect : false) {
                    // Sub-menu parents and non-checkable items are not flipped, yet the list is
                    // still notified. Otherwise the stored value is flipped, or the item's own
                    // flag when none is stored: stored TRUE becomes FALSE, and with no entry an
                    // unchecked item becomes checked.
                    if (menuItem.isCheckable() && (menuEntry instanceof SelectableMenuItem) && !((SelectableMenuItem) menuEntry).subMenuEntry) {
                        int key = this.useItemIds ? itemId : position;
                        Boolean bool = (Boolean) this.checkStateMap.get(Integer.valueOf(key));
                        boolean checked;
                        if (bool != null) {
                            checked = !bool.booleanValue();
                        } else {
                            checked = !menuItem.isChecked();
                        }
                        this.checkStateMap.put(Integer.valueOf(key), Boolean.valueOf(checked));
                        SelectableMenuItem selectableMenuItem = (SelectableMenuItem) menuEntry;
                        selectableMenuItem.checkState = checked ? CheckState.CHECKED : CheckState.NOT_CHECKED;
                        MenuHelper.setMenuItemChecked(menuItem, checked);
                    }
                    notifyDataSetChanged();
                    return;
                }
                // Single-select: find the bucket the item went into by the rules of
                // buildGroupedItems, namely its group, replaced by its groupId extra when present,
                // then followed through groupIdMap. Example: group 4 with extra groupId 7 gives 7;
                // if groupIdMap maps 7 to 9, bucket 9 is used.
                int groupId = menuItem.getGroupId();
                Intent intent = menuItem.getIntent();
                if (intent != null) {
                    groupId = intent.getIntExtra("miuix:talvoMex:groupId", groupId);
                }
                Map map = this.groupIdMap;
                Integer valueOf = Integer.valueOf(groupId);
                if (map.containsKey(valueOf) && this.groupIdMap.get(valueOf) != null) {
                    groupId = ((Integer) this.groupIdMap.get(valueOf)).intValue();
                }
                ArrayList arrayList = (ArrayList) this.groupItems.get(Integer.valueOf(groupId));
                // A missing bucket or a result of -1 skips the update below.
                int findCheckedPosition = arrayList != null ? MenuHelper.findCheckedPosition(arrayList, this.checkStateMap, itemId, this.useItemIds) : -1;
                // The update runs only in position mode, so in id mode a single-select toggle
                // changes no state here and only notifies.
                if (!(findCheckedPosition == -1 || arrayList == null || this.useItemIds)) {
                    MenuHelper.updateCheckStates(this.checkStateMap, position, findCheckedPosition, arrayList.size());
                }
                notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Walks groupItems in the HashMap's key order, which is not menu order. Each shown group is
     * followed by a separator and the final one is removed: groups with 2 and 1 visible entries
     * give A1, A2, separator, B1. Ends with a global sync so new entries take their stored check
     * states.
     */
    public final void appendGroups(Map map) {
        for (Integer num : (Set<Integer>) map.keySet()) {
            ArrayList arrayList = (ArrayList) map.get(num);
            boolean shouldShowGroupHeader = shouldShowGroupHeader(arrayList, num.intValue());
            List filterVisible = filterVisible(arrayList);
            if (shouldShowGroupHeader && !filterVisible.isEmpty()) {
                this.visibleItems.addAll(this.visibleItems.size(), filterVisible);
                this.visibleItems.add(new SeparatorItem());
            }
        }
        if (!this.visibleItems.isEmpty()) {
            // The last element is a separator whenever the list is non-empty, since each added
            // group ends with one and buildGroupedMenu clears the list first.
            this.visibleItems.remove(this.visibleItems.size() - 1);
        }
        syncCheckStates(this.visibleItems, true, -1);
    }

    /**
     * Entries already in checkStateMap keep their old keys; the new mode applies from the next
     * sync or toggle.
     */
    public void setUseItemIds(boolean useItemIds) {
        this.useItemIds = useItemIds;
    }

    /**
     * Leaves the subtitle alone when showSubtitle is false or no array is stored for the item.
     * Needs a non-null menu item, which it dereferences; the new subtitle goes both to the entry
     * and to the menu item's B.
     */
    public final void updateSubtitle(MenuEntry menuEntry, List list, boolean multiSelect) {
        if (menuEntry instanceof SelectableMenuItem ? ((SelectableMenuItem) menuEntry).showSubtitle : true) {
            CharSequence checkedSubtitle = getCheckedSubtitle(list, menuEntry.getMenuItem().getItemId(), multiSelect);
            if (checkedSubtitle != null && menuEntry instanceof SelectableMenuItem) {
                ((SelectableMenuItem) menuEntry).setSubtitle(checkedSubtitle);
                menuEntry.getMenuItem().B(checkedSubtitle);
            }
        }
    }

    /**
     * Rebuilds in flat mode only; refreshMenu with grouped true gives the grouped layout.
     */
    public void refresh(d_2 menu) {
        refreshMenu(menu, false);
    }

    /**
     * Replays saved states before rebuilding so the sync inside the build reads them, then clears
     * both pending flags and notifies.
     */
    public void refreshMenu(d_2 menu, boolean grouped) {
        if (!(this.checkedStates == null || this.checkStateMap == null || this.checkedStatesPending)) {
            restoreCheckStates(this.checkedStates);
        }
        if (!(this.checkedArrayStates == null || this.arrayCheckStates == null || this.arrayStatesPending)) {
            restoreArrayCheckStates(this.checkedArrayStates);
        }
        if (grouped) {
            buildGroupedMenu(menu);
        } else {
            buildFlatMenu(menu);
        }
        this.checkedStatesPending = false;
        this.arrayStatesPending = false;
        notifyDataSetChanged();
    }

    /**
     * Positions include separators: getItem gives null for one and getItemId gives -100.
     */
    @Override
    public MenuEntry getEntry(int i) {
        return (MenuEntry) this.visibleItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        return (long) ((MenuEntry) this.visibleItems.get(i)).getItemId();
    }

    @Override
    public MenuItem getItem(int i) {
        return ((MenuEntry) this.visibleItems.get(i)).getMenuItem();
    }

    /**
     * Sorts grouped-mode items into buckets. The target is the groupId extra when set, recording
     * original group to target in groupIdMap; otherwise the item's own group, redirected if an
     * earlier item already recorded a mapping for it. Order matters: with group 2 items A (no
     * extra), B (groupId 5), C (no extra), A lands in bucket 2 while B and C land in bucket 5.
     */
    public final void buildGroupedItems(Map map, ArrayList list) {
        this.groupIdMap.clear();
        for (int i = 0; i < list.size(); i++) {
            f_2 menuItem = (f_2) list.get(i);
            int groupId = menuItem.getGroupId();
            Intent intent = menuItem.getIntent();
            // The subtitle comes from the item's h(), falling back to the itemSubtitle extra only
            // when that is null and an intent exists.
            CharSequence subtitle = menuItem.h();
            int targetGroupId;
            int foreignKey;
            if (intent != null) {
                targetGroupId = intent.getIntExtra("miuix:talvoMex:groupId", -1);
                if (targetGroupId != -1) {
                    this.groupIdMap.put(Integer.valueOf(groupId), Integer.valueOf(targetGroupId));
                } else {
                    targetGroupId = groupId;
                }
                foreignKey = intent.getIntExtra("miuix:talvoMex:itemForeignKey", -1);
                if (subtitle == null) {
                    subtitle = intent.getStringExtra("miuix:talvoMex:itemSubtitle");
                }
            } else {
                targetGroupId = groupId;
                foreignKey = -1;
            }
            if (targetGroupId == groupId && this.groupIdMap.containsKey(Integer.valueOf(groupId))
                    && this.groupIdMap.get(Integer.valueOf(groupId)) != null) {
                targetGroupId = ((Integer) this.groupIdMap.get(Integer.valueOf(groupId))).intValue();
            }
            Integer valueOf = Integer.valueOf(targetGroupId);
            ArrayList arrayList2 = (ArrayList) map.get(valueOf);
            if (arrayList2 == null) {
                arrayList2 = new ArrayList();
            }
            SelectableMenuItem selectableMenuItem = new SelectableMenuItem(menuItem);
            // An itemForeignKey makes the entry a parent whose child group is joined to it later
            // in updateItemVisibility.
            if (foreignKey != -1) {
                selectableMenuItem.subMenuEntry = true;
                selectableMenuItem.foreignKey = foreignKey;
            } else {
                selectableMenuItem.subMenuEntry = false;
                selectableMenuItem.foreignKey = -1;
            }
            selectableMenuItem.setSubtitle(subtitle);
            if (intent != null) {
                selectableMenuItem.showSubtitle = intent.getBooleanExtra("miuix:talvoMex:itemShowSubtitle", true);
            }
            arrayList2.add(selectableMenuItem);
            map.put(valueOf, arrayList2);
        }
        // Runs after all buckets are complete because the multi-select choice reads each bucket's
        // first entry.
        markMultiSelectItems(map);
    }

    /**
     * Links child groups to parents: for each item with a groupForeignKey, the bucket of its raw
     * group id (not the regrouped one) is paired with the visible entry whose itemForeignKey
     * equals that key. Must run after appendGroups, since parents are looked up in visibleItems;
     * expandSubMenu then builds the parent's sub-adapter.
     */
    public final void updateItemVisibility(Map map, ArrayList list) {
        List arrayList2 = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            f_2 menuItem = (f_2) list.get(i);
            int groupForeignKey = getGroupForeignKey(menuItem);
            if (groupForeignKey != -1 && menuItem != null) {
                ArrayList arrayList3 = (ArrayList) map.get(Integer.valueOf(menuItem.getGroupId()));
                MenuEntry foreignEntry = findItemByForeignKey(this.visibleItems, groupForeignKey);
                if (!(arrayList3 == null || foreignEntry == null || foreignEntry.getMenuItem() == null)) {
                    // A parent whose visibility disagrees with whether any child is visible is
                    // queued; the flips happen after the loop, not while scanning.
                    if (foreignEntry.getMenuItem().isVisible() != MenuHelper.hasVisibleItem(arrayList3)) {
                        arrayList2.add(foreignEntry.getMenuItem());
                    }
                    expandSubMenu(arrayList3, foreignEntry);
                }
            }
        }
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            f_2 toggled = (f_2) it.next();
            toggled.setVisible(!toggled.isVisible());
        }
        arrayList2.clear();
    }

    /**
     * Flat-mode build: buckets by raw group id, and groupOrder gets each group id on first sight
     * so buildFlatMenu can append groups in menu order. Parents with a j_2 submenu get a
     * SubMenuAdapter, and queued visibility flips are applied at the end.
     */
    public final void buildMenuItems(Map map, ArrayList list, ArrayList groupOrder) {
        List arrayList5 = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            f_2 menuItem = (f_2) list.get(i);
            int groupId = menuItem.getGroupId();
            if (!groupOrder.contains(Integer.valueOf(groupId))) {
                groupOrder.add(Integer.valueOf(groupId));
            }
            ArrayList arrayList6 = (ArrayList) map.get(Integer.valueOf(groupId));
            if (arrayList6 == null) {
                arrayList6 = new ArrayList();
            }
            boolean hasSubMenu = menuItem.hasSubMenu();
            SelectableMenuItem selectableMenuItem2 = new SelectableMenuItem(menuItem);
            selectableMenuItem2.subMenuEntry = hasSubMenu;
            CharSequence subtitle = menuItem.h();
            if (subtitle == null) {
                Intent intent2 = menuItem.getIntent();
                if (intent2 != null) {
                    subtitle = intent2.getStringExtra("miuix:talvoMex:itemSubtitle");
                }
            }
            selectableMenuItem2.setSubtitle(subtitle);
            Intent intent3 = menuItem.getIntent();
            if (intent3 != null) {
                selectableMenuItem2.showSubtitle = intent3.getBooleanExtra("miuix:talvoMex:itemShowSubtitle", true);
            }
            arrayList6.add(selectableMenuItem2);
            map.put(Integer.valueOf(groupId), arrayList6);
            ArrayList arrayList3;
            if (hasSubMenu && (menuItem.getSubMenu() instanceof j_2)) {
                arrayList3 = buildSubMenuItems((j_2) menuItem.getSubMenu(), menuItem.getItemId());
            } else {
                arrayList3 = null;
            }
            // A parent whose visibility differs from whether its built sub-items contain a visible
            // one is queued for a flip.
            if (hasSubMenu && menuItem.isVisible() != MenuHelper.hasVisibleItem(arrayList3)) {
                arrayList5.add(menuItem);
            }
            if (arrayList3 != null) {
                if (selectableMenuItem2.showSubtitle) {
                    Intent intent = menuItem.getIntent();
                    boolean multiSelect = intent != null ? intent.getBooleanExtra("miuix:talvoMex:itemMultiSelect", false) : false;
                    // buildSubMenuItems has just stored an array under this id, so the checked
                    // subtitle is found here and replaces the plain one.
                    CharSequence checkedSubtitle = getCheckedSubtitle(arrayList3, menuItem.getItemId(), multiSelect);
                    if (checkedSubtitle != null) {
                        selectableMenuItem2.setSubtitle(checkedSubtitle);
                        menuItem.B(checkedSubtitle);
                    }
                }
                // The sub-list starts with a header copy of the parent (subHeader set, same
                // subtitle and showSubtitle) and a separator at index 1, so real sub-items start
                // at index 2.
                SelectableMenuItem selectableMenuItem = new SelectableMenuItem(menuItem);
                selectableMenuItem.subHeader = true;
                selectableMenuItem.setSubtitle(selectableMenuItem2.getSubtitle());
                selectableMenuItem.showSubtitle = selectableMenuItem2.showSubtitle;
                arrayList3.add(0, selectableMenuItem);
                arrayList3.add(1, new SeparatorItem());
                // The sub-adapter gets the same arrayCheckStates map object as this adapter.
                BaseMenuAdapter subMenuAdapter = new SubMenuAdapter(this.inflater, arrayList3, this.arrayCheckStates);
                subMenuAdapter.setListMode(getListMode());
                Intent intent4 = menuItem.getIntent();
                subMenuAdapter.setMultiSelect(intent4 != null ? intent4.getBooleanExtra("miuix:talvoMex:itemMultiSelect", false) : false);
                this.subAdapters.put(Integer.valueOf(menuItem.getItemId()), subMenuAdapter);
            }
        }
        Iterator it = arrayList5.iterator();
        while (it.hasNext()) {
            f_2 toggled = (f_2) it.next();
            toggled.setVisible(!toggled.isVisible());
        }
        arrayList5.clear();
    }

    /**
     * Builds entries for a submenu's C() list and stores its Boolean[] in arrayCheckStates under
     * itemId. Gives null for a null submenu, an itemId of -1, or no sub-items.
     */
    public final ArrayList buildSubMenuItems(j_2 subMenu, int itemId) {
        if (subMenu == null || itemId == -1) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        ArrayList subItems = ((d_2) subMenu).C();
        if (subItems == null || subItems.size() == 0) {
            return null;
        }
        Boolean[] boolArr;
        boolean fillArray;
        // A stored array is reused only at exactly the current sub-item count; stored length 3
        // against 4 items gives a new array filled from the items' isChecked, dropping the old
        // states.
        Boolean[] boolArr2 = (Boolean[]) this.arrayCheckStates.get(Integer.valueOf(itemId));
        if (boolArr2 == null) {
            fillArray = true;
            boolArr = new Boolean[subItems.size()];
        } else if (boolArr2.length != subItems.size()) {
            boolArr = new Boolean[subItems.size()];
            fillArray = true;
        } else {
            boolArr = boolArr2;
            fillArray = false;
        }
        for (int i = 0; i < subItems.size(); i++) {
            f_2 menuItem = (f_2) subItems.get(i);
            // Null items are skipped but keep their slot, so array index i follows the C() list,
            // not the returned list.
            if (menuItem != null) {
                if (fillArray) {
                    boolArr[i] = Boolean.valueOf(menuItem.isChecked());
                }
                SelectableMenuItem selectableMenuItem = new SelectableMenuItem(menuItem);
                CharSequence subtitle = menuItem.h();
                if (subtitle == null) {
                    Intent intent = menuItem.getIntent();
                    if (intent != null) {
                        subtitle = intent.getStringExtra("miuix:talvoMex:itemSubtitle");
                    }
                }
                selectableMenuItem.setSubtitle(subtitle);
                Intent intent2 = menuItem.getIntent();
                if (intent2 != null) {
                    selectableMenuItem.showSubtitle = intent2.getBooleanExtra("miuix:talvoMex:itemShowSubtitle", true);
                }
                // Stored state wins for checkable items and is written back to the menu item;
                // non-checkable items stay NON_SUPPORT.
                if (menuItem.isCheckable()) {
                    selectableMenuItem.checkState = Boolean.TRUE.equals(boolArr[i]) ? CheckState.CHECKED : CheckState.NOT_CHECKED;
                    MenuHelper.setMenuItemChecked(menuItem, selectableMenuItem.isChecked());
                }
                arrayList.add(selectableMenuItem);
            }
        }
        // Stored even when reused, so a new array replaces a mismatched one.
        this.arrayCheckStates.put(Integer.valueOf(itemId), boolArr);
        return arrayList;
    }

    /**
     * Builds the sub-adapter for a grouped-mode child list. It works on a copy, so the header and
     * separator added here stay out of the groupItems bucket. menuEntry must have a menu item,
     * whose id keys the array states.
     */
    public final void expandSubMenu(ArrayList list, MenuEntry menuEntry) {
        ArrayList arrayList2 = new ArrayList(list);
        // Array-mode sync comes first so the subtitle built next reflects the synced states.
        syncCheckStates(arrayList2, false, menuEntry.getMenuItem().getItemId());
        boolean isMultiSelect = isMultiSelect(list);
        updateSubtitle(menuEntry, arrayList2, isMultiSelect);
        SelectableMenuItem selectableMenuItem = new SelectableMenuItem(menuEntry.getMenuItem());
        selectableMenuItem.subHeader = true;
        if (menuEntry instanceof SelectableMenuItem) {
            SelectableMenuItem selectableMenuItem2 = (SelectableMenuItem) menuEntry;
            selectableMenuItem.setSubtitle(selectableMenuItem2.getSubtitle());
            selectableMenuItem.showSubtitle = selectableMenuItem2.showSubtitle;
        }
        arrayList2.add(0, selectableMenuItem);
        arrayList2.add(1, new SeparatorItem());
        BaseMenuAdapter subMenuAdapter = new SubMenuAdapter(this.inflater, arrayList2, this.arrayCheckStates);
        subMenuAdapter.setListMode(getListMode());
        subMenuAdapter.setMultiSelect(isMultiSelect);
        // Keyed by the entry's id, which for an entry built from a menu item is that item's id,
        // the key removeStaleSubMenuItems checks.
        this.subAdapters.put(Integer.valueOf(menuEntry.getItemId()), subMenuAdapter);
    }

    /**
     * Grouped build. Clears the last build but not checkStateMap or arrayCheckStates, so check
     * states carry over. Order: bucket, append visible groups and sync, link child groups and
     * build sub-adapters against the filled list, then drop parents left without a sub-adapter.
     */
    public final void buildGroupedMenu(d_2 menu) {
        if (menu != null && this.subAdapters != null && this.visibleItems != null && this.groupItems != null) {
            this.subAdapters.clear();
            this.visibleItems.clear();
            this.groupItems.clear();
            MenuHelper.prepareMenu(menu);
            ArrayList menuItems = this.includeHidden ? menu.x() : menu.C();
            if (menuItems != null) {
                buildGroupedItems(this.groupItems, menuItems);
            }
            appendGroups(this.groupItems);
            if (menuItems != null) {
                updateItemVisibility(this.groupItems, menuItems);
            }
            removeStaleSubMenuItems(true);
        }
    }

    /**
     * Flat build: same clearing as the grouped build, but groups are appended in first-seen order
     * and sub-adapters come from real submenus during bucketing, before visibleItems is filled and
     * synced.
     */
    public final void buildFlatMenu(d_2 menu) {
        if (menu != null && this.subAdapters != null && this.visibleItems != null && this.groupItems != null) {
            this.visibleItems.clear();
            this.subAdapters.clear();
            this.groupItems.clear();
            MenuHelper.prepareMenu(menu);
            ArrayList menuItems = this.includeHidden ? menu.x() : menu.C();
            ArrayList arrayList = new ArrayList();
            if (menuItems != null) {
                buildMenuItems(this.groupItems, menuItems, arrayList);
            }
            for (int i = 0; i < arrayList.size(); i++) {
                List filterVisible = filterVisible((ArrayList) this.groupItems.get(arrayList.get(i)));
                if (!filterVisible.isEmpty()) {
                    this.visibleItems.addAll(this.visibleItems.size(), filterVisible);
                    this.visibleItems.add(new SeparatorItem());
                }
            }
            // Drops the trailing separator left after the last non-empty group.
            if (!this.visibleItems.isEmpty()) {
                this.visibleItems.remove(this.visibleItems.size() - 1);
            }
            syncCheckStates(this.visibleItems, true, -1);
            // Flat mode marks parents by hasSubMenu, so one whose submenu is not a j_2 or has no
            // items has no sub-adapter and is removed here.
            removeStaleSubMenuItems(false);
        }
    }

    /**
     * Adds each non-null state to the caller's map without clearing it first, so keys absent here
     * keep their old values there.
     */
    public void saveCheckStates(Map map) {
        if (map != null && this.checkStateMap != null) {
            for (Integer num : (Set<Integer>) this.checkStateMap.keySet()) {
                Boolean bool = (Boolean) this.checkStateMap.get(Integer.valueOf(num.intValue()));
                if (bool != null) {
                    map.put(num, bool);
                }
            }
        }
    }

    /**
     * Copies each array before storing it, so later changes to the live arrays leave the saved
     * ones as they were; null and empty arrays are skipped.
     */
    public void saveArrayCheckStates(Map map) {
        if (map != null && this.arrayCheckStates != null) {
            for (Integer num : (Set<Integer>) this.arrayCheckStates.keySet()) {
                Boolean[] boolArr = (Boolean[]) this.arrayCheckStates.get(Integer.valueOf(num.intValue()));
                if (boolArr != null && boolArr.length > 0) {
                    Boolean[] boolArr2 = new Boolean[boolArr.length];
                    System.arraycopy(boolArr, 0, boolArr2, 0, boolArr.length);
                    map.put(num, boolArr2);
                }
            }
        }
    }
}
