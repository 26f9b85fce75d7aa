/*
 * Feeds a grouped RecyclerView list from two lists: mDataList holds every row given by
 * setDataList, and mFilterList holds the rows actually shown, which every count, type, ID and bind
 * call reads. notifyChangedAll copies all rows into the shown list with a full refresh. The Filter
 * from getFilter builds a search result from mDataList and hands it to notifyChangedPartial, which
 * diffs it against the shown list and then replaces it. setListType only records the old and new
 * list type, and the next diff uses that pair to force app rows to rebind.
 */
package miui.notification.management;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import miui.notification.management.model.AppItem;
import miui.notification.management.model.BaseItem;
import miui.notification.management.model.CategoryTitleItem;
import miui.notification.management.viewholder.BaseVH;

import adapter.GroupedAdapter;

public class ListItemAdapter extends GroupedAdapter<BaseVH> implements Filterable {

    private List<BaseItem> mDataList = new ArrayList<>();
    private List<BaseItem> mFilterList = new ArrayList<>();
    private OnViewLoadedListener mViewLoadedListener;
    private OnItemEventListener mItemEventListener;
    private int mCurrentPageType;
    private Context mContext;
    private int mListType;
    /**
     * List type before the latest setListType call; notifyChangedPartial sets it equal to
     * mListType again once a diff has been dispatched.
     */
    private int mLastListType;

    public ListItemAdapter(int currentPageType, int listType, Context context) {
        mCurrentPageType = currentPageType;
        mListType = listType;
        mLastListType = listType;
        mContext = context;
    }

    /**
     * Triggers no refresh by itself. If the value changed, mLastListType differs from mListType
     * until the next notifyChangedPartial, and that diff then reports every app row's contents as
     * changed.
     */
    public void setListType(int listType) {
        mLastListType = mListType;
        mListType = listType;
    }

    /**
     * Copies into the master list without notifying; the rows appear only after notifyChangedAll
     * or a filter run.
     */
    public void setDataList(List<BaseItem> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
    }

    /**
     * Case-insensitive substring test on the app label that is true only for type 5 rows with a
     * non-empty label; e.g. label "Mail" with filter "AI" matches. filter must not be null.
     */
    private boolean findMatch(BaseItem item, String filter) {
        // type 5: app item
        if (item.getType() == 5) {
            AppItem appItem = (AppItem) item;
            if (!TextUtils.isEmpty(appItem.getLabel())) {
                return appItem.getLabel().toLowerCase().contains(filter.toLowerCase());
            }
        }
        return false;
    }

    /**
     * Returns a copy, so changes made by the caller don't reach the master list.
     */
    public List<BaseItem> getDataList() {
        return new ArrayList<>(mDataList);
    }

    public void setViewLoadedListener(OnViewLoadedListener viewLoadedListener) {
        mViewLoadedListener = viewLoadedListener;
    }

    public void setItemEventListener(OnItemEventListener itemEventListener) {
        mItemEventListener = itemEventListener;
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return BaseVH
                .createVH(parent, viewType);
    }

    /**
     * Binds from the shown list, not the master list, so position indexes mFilterList.
     * executePendingBindings applies binding changes at once instead of at the next frame, so the
     * row is complete when this returns.
     */
    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setData(
                mFilterList,
                mCurrentPageType, mListType, position, mItemEventListener);

        holder.setViewLoadedListener(mViewLoadedListener);

        ViewDataBinding binding = ((BaseVH) holder).getDataBinding();
        if (binding != null) {
            binding.executePendingBindings();
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            // Runs on the Filter's worker thread, and the constraint is cast to String, so another
            // CharSequence type throws. An empty constraint yields an empty list, which clears the
            // shown rows. Matching rows are cast to AppItem, which holds because findMatch accepts
            // only type 5. The first match of each focus type is preceded by a title row when that
            // type is 6 or 7; other types are recorded but get no title. E.g. matches a, b, c with
            // focus types 6, 7, 6 give [media title, a, callkit title, b, c].
            @Override
            public FilterResults performFiltering(CharSequence constraintSequence) {
                Set<Integer> addedGroupType = new HashSet<>();
                String constraint = (String) constraintSequence;
                List<BaseItem> filteredList;
                if (TextUtils.isEmpty(constraint)) {
                    filteredList = Collections.EMPTY_LIST;
                } else {
                    filteredList = new ArrayList<>();
                    for (BaseItem item : mDataList) {
                        if (findMatch(item, constraint)) {
                            int focusType = ((AppItem) item).getFocusType();
                            if (!addedGroupType.contains(focusType)) {
                                addedGroupType.add(focusType);
                                String label = null;
                                if (focusType == 6) {
                                    label = mContext.getString(R.string.focus_display_media);
                                } else if (focusType == 7) {
                                    label = mContext.getString(R.string.focus_display_callkit);
                                }
                                if (!TextUtils.isEmpty(label)) {
                                    CategoryTitleItem categoryTitleItem = new CategoryTitleItem();
                                    categoryTitleItem.setTitle(label);
                                    filteredList.add(categoryTitleItem);
                                }
                            }
                            filteredList.add(item);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            // Filter calls this on the main thread, so the diffed update is applied there.
            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                notifyChangedPartial((List<BaseItem>) results.values);
            }
        };
    }

    @Override
    public int getItemCount() {
        return mFilterList.size();
    }

    @Override
    public long getItemId(int position) {
        return mFilterList.get(position).hashCode();
    }

    /**
     * View types 3, 4 and 8 all return the same key, Integer.MIN_VALUE, so they fall into one
     * group; any other type is its own key.
     */
    @Override
    public int getItemViewGroup(int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 3:
            case 4:
            case 8:
                return Integer.MIN_VALUE;
            default:
                return viewType;
        }
    }

    /**
     * Overrides the no-argument hook of GroupedAdapter and always turns stable IDs off, so the
     * hash codes from getItemId are not treated as stable IDs.
     */
    @Override
    public void setHasStableIds() {
        setHasStableIds(false);
    }

    @Override
    public int getItemViewType(int position) {
        return mFilterList.get(position).getType();
    }

    /**
     * Full refresh: the shown list becomes a copy of the master list, and updateGroupInfo then
     * runs on the new contents.
     */
    public void notifyChangedAll() {
        mFilterList.clear();
        mFilterList.addAll(mDataList);
        notifyDataSetChanged();
        updateGroupInfo();
    }

    public void notifyChangedPartial(List<BaseItem> targetDataList) {
        // DiffCallback keeps a reference to mFilterList itself, not a copy, so the diff must be
        // computed and dispatched before the list is cleared; clearing first would diff against an
        // empty list. Move detection is on. A null target counts as an empty list in both the diff
        // and the copy.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(
                new DiffCallback(mFilterList,
                        targetDataList), true);
        result.dispatchUpdatesTo(this);
        mFilterList.clear();
        Optional.ofNullable(targetDataList).ifPresent(mFilterList::addAll);
        // From here on, app rows compare by their fields again until setListType changes the type.
        mLastListType = mListType;
        updateGroupInfo();
    }


    public class DiffCallback extends DiffUtil.Callback {

        private List<BaseItem> oldList;
        private List<BaseItem> newList;

        public DiffCallback(List<BaseItem> oldList, List<BaseItem> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        /**
         * Non-app rows count as the same item whenever their types match, while app rows match on
         * label, uid and package name; an app row never matches a non-app row. For app rows the
         * old item's label and package name must be non-null.
         */
        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            BaseItem oldItem = oldList.get(oldItemPosition);
            BaseItem newItem = newList.get(newItemPosition);
            if (oldItem.getType() != 5
                    && oldItem.getType() == newItem.getType()) {
                return true;
            }

            if (oldItem.getType() != 5
                    || newItem.getType() != 5) {
                return false;
            }

            AppItem oldAppItem = (AppItem) oldItem;
            AppItem newAppItem = (AppItem) newItem;
            return oldAppItem.getLabel().equals(newAppItem.getLabel())
                    && oldAppItem.getUid() == newAppItem.getUid()
                    && oldAppItem.getPkgName().equals(newAppItem.getPkgName());
        }

        /**
         * Type 1 rows, and type 3 rows compared with type 3, always report changed and so rebind
         * on every diff; other non-app rows of equal type report unchanged. App rows report
         * changed when the list type changed since the last diff or when any compared field
         * differs. getDefaultSummary of the old item must be non-null.
         */
        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            BaseItem oldItem = oldList.get(oldItemPosition);
            BaseItem newItem = newList.get(newItemPosition);
            if (oldItem.getType() == 1
                    && newItem.getType() == 1) {
                return false;
            }

            if (oldItem.getType() != 5
                    && oldItem.getType() == newItem.getType()) {
                return oldItem.getType() != 3;
            }

            if (oldItem.getType() != 5
                    || newItem.getType() != 5) {
                return false;
            }

            AppItem oldAppItem = (AppItem) oldItem;
            AppItem newAppItem = (AppItem) newItem;

            return mLastListType == mListType &&
                    oldAppItem.getLatestSendTime() == newAppItem.getLatestSendTime()
                    && oldAppItem.getAvgSentDaily() == newAppItem.getAvgSentDaily()
                    && oldAppItem.getAvgSentWeekly() == newAppItem.getAvgSentWeekly()
                    && oldAppItem.getDefaultSummary().equals(newAppItem.getDefaultSummary())
                    && oldAppItem.isEnableNotification() == newAppItem.isEnableNotification()
                    && oldAppItem.isCanFloat() == newAppItem.isCanFloat()
                    && oldAppItem.isShowOnKeyguard() == newAppItem.isShowOnKeyguard()
                    && oldAppItem.isShowBadge() == newAppItem.isShowBadge()
                    && oldAppItem.getFocus() == newAppItem.getFocus()
                    && oldAppItem.getFocusMedia()
                    == newAppItem.getFocusMedia()
                    && oldAppItem.getFocusCallKit()
                    == newAppItem.getFocusCallKit()
                    && oldAppItem.getFocusType()
                    == newAppItem.getFocusType();
        }

        /**
         * A null list counts as size 0, matching the null handling in notifyChangedPartial.
         */
        @Override
        public int getNewListSize() {
            if (newList == null) {
                return 0;
            }
            return newList.size();
        }

        @Override
        public int getOldListSize() {
            if (oldList == null) {
                return 0;
            }
            return oldList.size();
        }
    }

    /**
     * 条目视图加载完成监听器
     */
    public interface OnViewLoadedListener {

        void onViewLoaded(View view);
    }

    /**
     * Set through setItemEventListener and passed to each view holder in onBindViewHolder.
     */
    public interface OnItemEventListener {

        void onViewEvent(ItemViewEvent event);
    }
}
