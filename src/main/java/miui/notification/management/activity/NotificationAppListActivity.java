/*
 * Shows the installed apps as a searchable, sortable list of notification switches, with a fixed
 * header section above them. AppListLoader delivers apps to onSuccess between onResume and
 * onPause, and resortWholeList sorts or filters them behind the header items before handing the
 * result to ListItemAdapter. onCreate must run parseIntent, initViews and initData in that order,
 * because the adapter is built from the parsed page and list type and initData writes into that
 * adapter. Search runs as an action mode: the text watcher and editor listener feed mSearchText
 * into the adapter's filter, and exitSearchMode detaches them and restores the full list. Row
 * clicks, switch toggles and sort-menu choices come back through mItemEventListener and are
 * dispatched by event type.
 */
package miui.notification.management.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import miui.notification.common.helper.SettingsHelper;
import miui.notification.common.util.Logger;
import miui.notification.common.util.PkgUtilKt;
import miui.notification.common.util.SystemUtils;
import miui.notification.management.AppListLoader;
import miui.notification.management.ItemViewEvent;
import miui.notification.management.ListItemAdapter;
import miui.notification.management.R;
import miui.notification.management.mistat.UIEventTracker;
import miui.notification.management.model.AppItem;
import miui.notification.management.model.BaseItem;
import miui.notification.management.model.CategoryTitleItem;
import miui.notification.management.model.EmptyItem;
import miui.notification.management.model.SpinnerCategoryTitleItem;
import miui.notification.management.model.TopCardItem;
import miui.notification.management.model.ValuePreferenceItem;
import miui.notification.management.util.AccessibilityUtil;
import miui.notification.management.viewholder.SpinnerCategoryTitleVH;

import miuix.appcompat.app.ActionBar;
import miuix.appcompat.app.ActionBarTransitionListener;
import miuix.appcompat.app.SearchModeStubView;
import miuix.appcompat.app.o0_2;
import miuix.nestedheader.widget.NestedHeaderLayout;
import miuix.slidingwidget.widget.SlidingButton;
import miuix.view.a_2;
import miuix.view.m_2;

import r9.f_2;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Subclasses can extend the list through the prepareSearchData and handleViewLoaded hooks and the
 * public handler methods. All list state is kept in fields shared by the callbacks below.
 */
public class NotificationAppListActivity extends NotificationBaseActivity
        implements View.OnClickListener, AppListLoader.AppListLoadListener {

    /**
     * getPageModeMasked ORs the 0xF0 bits into a page id. A page type counts as launched by merged
     * settings only when it already carries all four of those bits, for example 0xF1 but not 0x01.
     */
    public static final int PAGE_MODE_NONE = 0x00000000;
    public static final int PAGE_MODE_MERGED_SETTINGS = 0xF0;

    /**
     * These are page ids read from the display_type extra. Sub pages other than the main one
     * default to sorting by name.
     */
    public static final int PAGE_MAIN = 0x01;
    public static final int PAGE_SUB_LOCKSCREEN = 0x02;
    public static final int PAGE_SUB_FLOAT = 0x03;
    public static final int PAGE_SUB_SHOW_BADGE = 0x04;

    public static final int PAGE_SUB_FOCUS_NOTIFICATION = 0x05;

    public static final int PAGE_SUB_FOCUS_NOTIFICATION_SUB_MEDIA = 0x06;

    public static final int PAGE_SUB_FOCUS_NOTIFICATION_SUB_CALLKIT = 0x07;

    public static final int PAGE_SUB_FOCUS_NOTIFICATION_SUB_TRAVEL_ASSISTANT = 0x08;

    /**
     * The values match the sort menu's zero-based selection index plus one, as
     * handleMenuSelectedEvent computes them, so menu position 0 maps to LIST_BY_RECENT.
     */
    public static final int LIST_BY_RECENT = 1;
    public static final int LIST_BY_FREQUENCY = 2;
    public static final int LIST_BY_ONLY_SHOW_ENABLED = 3;
    public static final int LIST_BY_ONLY_SHOW_DISABLED = 4;
    public static final int LIST_BY_NAME = 5;

    public static final String EXTRA_KEY_ACTIVITY_DISPLAY_TYPE = "display_type";
    public static final String EXTRA_KEY_ACTIVITY_LAUNCH_SOURCE = "launch_source";

    private static final String TAG = NotificationAppListActivity.class.getSimpleName();

    /**
     * This is in milliseconds. isContinuousCheckedButtonClick treats a repeat click on the same
     * app and page inside this window as a duplicate.
     */
    private static final long CHECKED_BUTTON_CLICK_INTERVAL = 400;

    protected ActionBar mActionBar;
    protected m_2 mSearchActionMode;
    protected NestedHeaderLayout mNestedHeader;
    private m_2 mSearchActionModeAnimation;
    private TextView mSearchInputView;
    protected View mSearchView;
    private RecyclerView mItemListView;
    private TopCardItem mTopCard;
    private ValuePreferenceItem mNotiDisplaySettingPref;
    /**
     * The attached flag records whether this placeholder is currently inside mInitList, so that
     * resortWholeList removes it only once.
     */
    protected EmptyItem mEmptyItem = new EmptyItem();
    /**
     * This holds the latest loader result. resortWholeList sorts it in place in the sorting modes.
     */
    protected List<AppItem> mAppList = new ArrayList<>();
    /**
     * These are the fixed header rows placed before the apps on every resort. Until apps arrive,
     * this list also holds the empty placeholder.
     */
    protected List<BaseItem> mInitList = new ArrayList<>();
    protected Handler mMainHandler = new Handler(Looper.getMainLooper());
    protected int mCurrentPageType = PAGE_MAIN;
    protected int mListType = LIST_BY_RECENT;
    /** 搜索内容 */
    protected String mSearchText = "";
    protected ListItemAdapter mListItemAdapter;
    /**
     * The scroll listener sets this and onPrepareActionMode reads it. It is true only while the
     * list settles from a fling with content moving up.
     */
    private boolean mIsFlingUp = false;
    /**
     * Together with the click time, this remembers the last accepted switch click for duplicate
     * detection.
     */
    private String mLastCheckedButtonClickKey;
    private long mLastCheckedButtonClickTime;

    /**
     * The listener keeps the latest scroll state, because onScrolled only receives deltas and the
     * fling flag needs both the state and the direction.
     */
    private final RecyclerView.OnScrollListener mOnScrollListener =
            new RecyclerView.OnScrollListener() {
                int mState = RecyclerView.SCROLL_STATE_IDLE;

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    mState = newState;
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // A positive dy while SCROLL_STATE_SETTLING means a fling toward the end of
                    // the list. Any other scroll clears the flag.
                    mIsFlingUp = mState == RecyclerView.SCROLL_STATE_SETTLING && dy > 0;
                }
            };

    /**
     * The floating search box and the sticky header mask are always switched together to the same
     * value.
     */
    private void applySearchMaskAndFloat(boolean enable) {
        ((SearchModeStubView) mSearchView).setFloatingMode(enable);
        mNestedHeader.setStickyMaskEnabled(enable);
    }

    private final ActionBarTransitionListener mActionBarTransitionListener =
            new ActionBarTransitionListener() {
                @Override
                public void onExpandStateChanged(int state) {}

                @Override
                public void onActionBarResizing(
                        int resizing, float expandState, int actionBarHeight) {}

                // The values are inverted, so a visible overlay mask turns floating mode and the
                // sticky mask off, and a hidden one turns them back on.
                @Override
                public void onOverlayMaskStateChanged(boolean visible) {
                    applySearchMaskAndFloat(!visible);
                }
            };

    /**
     * onCreateActionMode attaches this watcher only while search mode is active, and
     * exitSearchMode removes it.
     */
    private TextWatcher mSearchTextWatcher =
            new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s) {
                    String searchInput = s.toString().trim();
                    // Blank or whitespace-only input passes an empty list to the adapter and mutes
                    // TalkBack on the list, instead of running the filter.
                    if (TextUtils.isEmpty(searchInput)) {
                        mListItemAdapter.notifyChangedPartial(Collections.EMPTY_LIST);
                        mSearchText = "";
                        AccessibilityUtil.setViewTalkBackActive(false, mItemListView);
                    } else {
                        // The trimmed text is stored before filtering so that later refilters
                        // triggered by loads or toggles use the same query. The callback turns
                        // TalkBack back on only when the filter leaves at least one row.
                        mSearchText = searchInput;
                        mListItemAdapter
                                .getFilter()
                                .filter(
                                        mSearchText,
                                        (filterSize) -> {
                                            AccessibilityUtil.setViewTalkBackActive(
                                                    mListItemAdapter.getItemCount() > 0,
                                                    mItemListView);
                                            syncSearchResultPosition();
                                        });
                    }
                }
            };

    /**
     * Returns true for a duplicate click. A null item also counts as a duplicate, so callers skip
     * it.
     */
    public boolean isContinuousCheckedButtonClick(AppItem item) {
        if (item == null) {
            return true;
        }
        // The key includes the masked page so the same app on different pages is tracked
        // separately. An example key is pkg#10123#241 for the main page, where 0xF1 is 241.
        String currentKey =
                item.getPkgName() + "#" + item.getUid() + "#" + getPageModeMasked(mCurrentPageType);
        long now = SystemClock.elapsedRealtime();
        long interval = now - mLastCheckedButtonClickTime;
        // Only an accepted click refreshes the timestamp. With clicks at 1000, 1300 and 1450 ms on
        // one key, the second is rejected (300 ms) and the third is accepted, because 450 is
        // measured from 1000. A negative interval is never a duplicate.
        if (interval >= 0
                && interval < CHECKED_BUTTON_CLICK_INTERVAL
                && TextUtils.equals(mLastCheckedButtonClickKey, currentKey)) {
            return true;
        }
        mLastCheckedButtonClickKey = currentKey;
        mLastCheckedButtonClickTime = now;
        return false;
    }

    /**
     * Pressing search or done on the keyboard hides the keyboard and refilters with the current
     * text. The event is consumed, and any other action is left to the default handling.
     */
    private final TextView.OnEditorActionListener mEditorActionListener =
            (TextView v, int actionId, KeyEvent event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm =
                            (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mSearchView.getWindowToken(), 0);
                    mListItemAdapter
                            .getFilter()
                            .filter(mSearchText, (filterSize) -> syncSearchResultPosition());

                    return true;
                }
                return false;
            };

    /**
     * These are the action mode callbacks for search. Entering the mode wires the search view,
     * list and animation listener into the mode and attaches the input listeners.
     */
    private final m_2.b_2 mSearchActionModeCallback =
            new m_2.b_2() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    m_2 sam = (m_2) mode;
                    // Accessibility on the list stays off until the first filter callback finds
                    // rows.
                    sam.g(mSearchView);
                    sam.c(mItemListView);
                    sam.b(mSearchAnimationListener);
                    AccessibilityUtil.setViewTalkBackActive(false, mItemListView);
                    sam.f().addTextChangedListener(mSearchTextWatcher);
                    sam.f().setOnEditorActionListener(mEditorActionListener);
                    sam.f()
                            .setContentDescription(
                                    NotificationAppListActivity.this.getString(
                                            R.string.hint_search_all));
                    // prepareSearchData runs before the first filter, so a subclass can adjust
                    // data that the filter then sees. Filtering with an empty mSearchText applies
                    // whatever the adapter does for an empty query.
                    prepareSearchData(sam);
                    mListItemAdapter.getFilter().filter(mSearchText);
                    return true;
                }

                // When mActionBar.A() is true, mActionBar.y() is nonzero and the list was last
                // flinging upward, the mode calls mActionBar.H(0).
                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    if (mActionBar != null
                            && mActionBar.A()
                            && mActionBar.y() != 0
                            && mIsFlingUp) {
                        mActionBar.H(0);
                    }
                    return true;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return true;
                }

                // The mode is compared by identity with the stored one, so the destruction of a
                // stale mode cannot tear down a newer search.
                @Override
                public void onDestroyActionMode(ActionMode mode) {
                    if (mSearchActionMode == (m_2) mode) {
                        exitSearchMode();
                    }
                }
            };

    /**
     * The layout flags are added on top of the existing flags rather than replacing them.
     * onCreate, onResume and onConfigurationChanged all reapply them.
     */
    private void setSystemUiVisibility() {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(
                decorView.getSystemUiVisibility()
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * This applies only on BROAD_DEVICE builds that are not large foldables, and only while
     * searching. It passes the negative search view height to the header, for example -120 for a
     * 120 px view.
     */
    private void syncSearchResultPosition() {
        if (SettingsHelper.BROAD_DEVICE
                && !SystemUtils.isFoldLarge()
                && isSearchMode()) {
            mNestedHeader.x0(-mSearchView.getHeight());
        }
    }

    /**
     * isSearchMode is true as long as this field is non-null, so a null return from
     * startActionMode leaves search mode off.
     */
    public void startSearchMode(m_2.b_2 callback) {
        mSearchActionMode = (m_2) startActionMode(callback);
    }

    /**
     * The flag tells the entering animation (true) from the exiting one (false). Both paths reset
     * the header offset to 0 before changing its search state.
     */
    private final a_2 mSearchAnimationListener =
            new a_2() {
                @Override
                public void onStart(boolean start) {
                    if (!start) {
                        mNestedHeader.x0(0);
                        mNestedHeader.setInSearchMode(false);
                    }
                }

                // After the exit, the listener is handed back through exitActionMode.a, using the
                // mode parked by exitSearchMode. The field is cleared first so that a second stop
                // cannot reuse it.
                @Override
                public void onStop(boolean start) {
                    if (start) {
                        mNestedHeader.x0(0);
                        mNestedHeader.setInSearchMode(true);
                    } else {
                        final m_2 exitActionMode = mSearchActionModeAnimation;
                        mSearchActionModeAnimation = null;
                        // The call is posted so that it runs after the current animation callback
                        // has returned.
                        mMainHandler.post(
                                () -> {
                                    if (exitActionMode != null) {
                                        exitActionMode.a(mSearchAnimationListener);
                                    }
                                });
                    }
                }
            };

    /**
     * 准备搜索数据
     *
     * @param sam 搜索模式
     */
    public void prepareSearchData(m_2 sam) {}

    /** 退出搜索模式 */
    public void exitSearchMode() {
        if (mSearchActionMode == null) {
            return;
        }
        // The watcher is removed before the text is reset, so clearing search state does not
        // trigger another filter.
        mSearchActionMode.f().removeTextChangedListener(mSearchTextWatcher);
        AccessibilityUtil.setViewTalkBackActive(true, mItemListView);
        // The mode is parked for the animation listener, and mSearchActionMode is nulled at once
        // so that isSearchMode becomes false before the exit animation ends.
        mSearchActionModeAnimation = mSearchActionMode;
        mSearchActionMode = null;
        mSearchText = "";
        // The list is rebuilt from mAppList without a query, and the whole adapter is then
        // refreshed.
        resortWholeList();
        mListItemAdapter.notifyChangedAll();
    }

    /**
     * 是否处于搜索模式
     *
     * @return true则处于搜索模式，否则为false
     */
    public boolean isSearchMode() {
        return mSearchActionMode != null;
    }

    /**
     * Returns a new list with the apps whose notification state equals enabled, in their original
     * order. The input list is not changed.
     */
    public List<AppItem> filterApp(List<AppItem> appList, boolean enabled) {
        List<AppItem> enabledList = new ArrayList<>();
        for (AppItem item : appList) {
            if (enabled == item.isEnableNotification()) {
                enabledList.add(item);
            }
        }
        return enabledList;
    }

    /**
     * NAME_COMPARATOR uses a Collator for the default locale, so the label order follows locale
     * rules rather than char codes.
     */
    protected static Comparator<AppItem> NAME_COMPARATOR =
            (m1, m2) -> Collator.getInstance().compare(m1.getLabel(), m2.getLabel()),
            RECENT_COMPARATOR =
                    (m1, m2) -> {
                        // m2 is compared before m1, which puts the newest send time first. Apps
                        // with equal times fall back to name order.
                        int result = Long.compare(m2.getLatestSendTime(), m1.getLatestSendTime());
                        return result != 0 ? result : NAME_COMPARATOR.compare(m1, m2);
                    },
            FREQUENCY_COMPARATOR =
                    (m1, m2) -> {
                        // Only the sign of the difference is used, and a larger total comes first.
                        // With totals 5 and 3 the result is 2, which returns -1 and places the 5
                        // first.
                        int result = m1.getTotalCount() - m2.getTotalCount();
                        if (result == 0) {
                            return NAME_COMPARATOR.compare(m1, m2);
                        }
                        return result > 0 ? -1 : 1;
                    };

    /**
     * The method only rebuilds the adapter's data list and never notifies it. Callers choose
     * between notifying and refiltering. With no apps it returns early, so the empty placeholder
     * stays.
     */
    public void resortWholeList() {
        if (mAppList == null || mAppList.isEmpty()) {
            return;
        }
        // Once apps exist, the placeholder is taken out of the header list for good, and the flag
        // stops a second removal.
        if (mEmptyItem.isAttached()) {
            mInitList.remove(mEmptyItem);
            mEmptyItem.setAttached(false);
        }
        // A copy of the header rows is used so that adding apps does not grow mInitList itself.
        List<BaseItem> list = new ArrayList<>(mInitList);
        List<AppItem> appList = mAppList;
        // Sorting modes reorder mAppList in place. An unknown list type keeps the current order.
        switch (mListType) {
            case LIST_BY_RECENT:
                Collections.sort(appList, RECENT_COMPARATOR);
                break;
            case LIST_BY_FREQUENCY:
                Collections.sort(appList, FREQUENCY_COMPARATOR);
                break;
            case LIST_BY_ONLY_SHOW_ENABLED:
            case LIST_BY_ONLY_SHOW_DISABLED:
                // The filter modes sort a new subset by recency and leave mAppList's own order
                // unchanged.
                appList = filterApp(appList, mListType == LIST_BY_ONLY_SHOW_ENABLED);
                Collections.sort(appList, RECENT_COMPARATOR);
                break;
            case LIST_BY_NAME:
                Collections.sort(appList, NAME_COMPARATOR);
                break;
        }
        // The apps always come after the header rows.
        list.addAll(appList);
        mListItemAdapter.setDataList(list);
    }

    /**
     * The adapter receives its own new data list as the change set after the resort.
     */
    public void resortWholeListAndNotify() {
        resortWholeList();
        mListItemAdapter.notifyChangedPartial(mListItemAdapter.getDataList());
    }

    /**
     * This is called after a switch toggle. Recency and frequency ordering does not depend on the
     * enabled state, so those modes skip the rebuild, while the filter and name modes resort.
     */
    public void resortWholeListIfNeed() {
        if (mListType == LIST_BY_RECENT || mListType == LIST_BY_FREQUENCY) {
            return;
        }
        resortWholeList();
        // While searching, the query is run again so the shown results match the new list instead
        // of the full list.
        if (isSearchMode()) {
            mListItemAdapter
                    .getFilter()
                    .filter(mSearchText);
        } else {
            mListItemAdapter.notifyChangedPartial(mListItemAdapter.getDataList());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The o0_2.a call and the layout flags are repeated because a configuration change can
        // reset the window state.
        o0_2.a(this);
        setSystemUiVisibility();
    }

    /** 解析Intent */
    public void parseIntent() {
        // Without extras, the page stays PAGE_MAIN and the sort stays LIST_BY_RECENT.
        Intent intent = getIntent();
        if (intent == null || intent.getExtras() == null) {
            return;
        }

        int launchFrom = 0;
        try {
            // The page id is accepted either as a numeric string such as "3" or as an Integer. A
            // missing launch source reads as 0.
            Object pageId = getIntent().getExtras().get(EXTRA_KEY_ACTIVITY_DISPLAY_TYPE);
            launchFrom = getIntent().getExtras().getInt(EXTRA_KEY_ACTIVITY_LAUNCH_SOURCE);
            if (pageId instanceof String) {
                // A non-numeric string throws here. The exception is caught, and the page type
                // keeps its previous value.
                mCurrentPageType = Integer.parseInt((String) pageId);
            } else if (pageId instanceof Integer) {
                mCurrentPageType = (int) pageId;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both sides are masked, so 0x01 and 0xF1 both count as the main page. Any other page,
        // such as 0x02 which becomes 0xF2, switches to name order.
        if (getPageModeMasked(mCurrentPageType) != getPageModeMasked(PAGE_MAIN)) {
            mListType = LIST_BY_NAME;
        }

        // The page entry is recorded only when launch_source is 1.
        if (launchFrom == 1) {
            UIEventTracker.trackEnterPage(mCurrentPageType);
        }
    }

    /**
     * Example values are 0x01 giving 0xF1 and 0x05 giving 0xF5. The low bits keep the page while
     * the 0xF0 bits are forced on.
     */
    public static int getPageModeMasked(int currentPageType) {
        return currentPageType | PAGE_MODE_MERGED_SETTINGS;
    }

    /**
     * This is true only when all the 0xF0 bits are already set in the current page type.
     */
    public final boolean isLaunchedByMergedSettings() {
        return mCurrentPageType == getPageModeMasked(mCurrentPageType);
    }

    /** 初始化数据列表 */
    public void initData() {
        // The header rows are rebuilt from scratch in mInitList, which initViews needs to have
        // created the adapter for beforehand.
        mInitList.clear();
        // Pages reached from merged settings get no top card and no display settings row, so
        // mNotiDisplaySettingPref stays null there.
        if (!isLaunchedByMergedSettings()) {
            mTopCard = new TopCardItem();
            mInitList.add(mTopCard);
            mNotiDisplaySettingPref =
                    new ValuePreferenceItem(
                            getString(R.string.notification_display_setting), null);
            mInitList.add(mNotiDisplaySettingPref);
        }
        CategoryTitleItem categoryListTypeItem = new SpinnerCategoryTitleItem();
        categoryListTypeItem.setTitle(getResources().getString(R.string.default_list_type));
        mInitList.add(categoryListTypeItem);

        // The placeholder always goes last and is marked attached, so the first resortWholeList
        // with apps removes it.
        mEmptyItem.setAttached(true);
        mInitList.add(mEmptyItem);
        // The adapter shows only the header and the placeholder until the loader delivers apps.
        mListItemAdapter.setDataList(mInitList);
        mListItemAdapter.notifyChangedPartial(mInitList);
    }

    /**
     * mCurrentPageType and mListType must already be parsed, because the adapter is built from
     * them.
     */
    public void initViews() {
        mNestedHeader = (NestedHeaderLayout) findViewById(R.id.nested_header_layout);

        mSearchView = findViewById(R.id.search_input_view);
        mSearchInputView = (TextView) mSearchView.findViewById(android.R.id.input);
        mSearchInputView.setHint(getString(R.string.hint_search_all));
        mSearchView.setOnClickListener(this);

        mItemListView = findViewById(R.id.item_list);
        mItemListView.setLayoutManager(new LinearLayoutManager(this));
        // The activity passes itself to the adapter as the third argument.
        mListItemAdapter = new ListItemAdapter(mCurrentPageType, mListType, this);
        mListItemAdapter.setItemEventListener(mItemEventListener);
        mListItemAdapter.setViewLoadedListener(mViewLoadedListener);

        mItemListView.setAdapter(mListItemAdapter);
        mItemListView.addItemDecoration(new f_2(this));
        mItemListView.setItemAnimator(new DefaultItemAnimator());
        mItemListView.addOnScrollListener(mOnScrollListener);

        // The listener takes the bottom inset of the system bars and display cutout from the root
        // window insets and uses it as the list's bottom padding. The passed insets are returned
        // unchanged.
        mItemListView.setOnApplyWindowInsetsListener(
                (v, insets) -> {
                    // If the root has no insets yet, the padding is left as it is.
                    WindowInsetsCompat inset = ViewCompat.getRootWindowInsets(v);
                    if (inset == null) {
                        return insets;
                    }
                    Insets systemBar =
                            inset.getInsets(
                                    WindowInsetsCompat.Type.systemBars()
                                            | WindowInsetsCompat.Type.displayCutout());
                    // 列表底部按插入区域留出内边距
                    mItemListView.setClipToPadding(false);
                    // Left, top and right padding are kept, and only the bottom padding is
                    // replaced by the inset.
                    mItemListView.setPadding(
                            mItemListView.getPaddingLeft(),
                            mItemListView.getPaddingTop(),
                            mItemListView.getPaddingRight(),
                            systemBar.bottom);
                    return insets;
                });
    }

    /**
     * The listener forwards to handleViewLoaded so that subclasses can react to rows the adapter
     * reports as loaded.
     */
    ListItemAdapter.OnViewLoadedListener mViewLoadedListener =
            view -> handleViewLoaded(view);

    public void handleViewLoaded(View view) {
        // default implementation: do nothing
    }

    /**
     * Event type 1 is a click, 2 is a switch change and 3 is a menu choice. Other types, or events
     * without a view or item, are ignored. Each branch casts the event to the matching subclass.
     */
    ListItemAdapter.OnItemEventListener mItemEventListener =
            event -> {
                View eventView = event.eventView;
                if (eventView == null || event.item == null) {
                    return;
                }
                Context context = getApplicationContext();
                switch (event.eventType) {
                    case 1: // 点击
                        handleClickEvent(context, eventView, (ItemViewEvent.ClickEvent) event);
                        break;
                    case 2: // 开关状态变化
                        handleCheckedChangeEvent(
                                context, eventView, (ItemViewEvent.CheckedChangeEvent) event);
                        break;
                    case 3: // 菜单选择
                        handleMenuSelectedEvent(
                                context, eventView, (ItemViewEvent.MenuSelectEvent) event);
                        break;
                }
            };

    /**
     * Click types 1 and 9 are handled as preference rows and type 5 as an app row. Other click
     * types do nothing.
     */
    public void handleClickEvent(Context context, View eventView, ItemViewEvent.ClickEvent event) {
        switch (event.type) {
            case 1:
            case 9:
                handlePreferenceClicked(context, eventView, event);
                break;
            case 5:
                handleAppItemClicked(context, eventView, event);
                break;
        }
    }

    /**
     * Only the row switch is handled. The switch's new state is written to the model and to the
     * system setting before the shade is refreshed and the list resorted.
     */
    public void handleCheckedChangeEvent(
            Context context, View eventView, ItemViewEvent.CheckedChangeEvent event) {
        if (eventView.getId() == R.id.checked_btn) {
            AppItem appItem = (AppItem) event.item;
            // The state is read from the SlidingButton view itself rather than from the event.
            boolean checked = ((SlidingButton) eventView).isChecked();
            appItem.setEnableNotification(checked);
            SettingsHelper.setNotificationsEnabledForPackage(
                    context, appItem.getPkgName(), checked);
            // Disabling an app sends ignoreFilter as true to the shade, and enabling it sends
            // false.
            refreshNotificationShade(appItem.getPkgName(), !checked);
            resortWholeListIfNeed();
        }
    }

    /**
     * Besides changing the sort, the method updates the search hint so it names the subset being
     * searched.
     */
    public void handleMenuSelectedEvent(
            Context context, View eventView, ItemViewEvent.MenuSelectEvent event) {
        // For example, selectIndex 2 gives 3, which is LIST_BY_ONLY_SHOW_ENABLED.
        mListType = event.selectIndex + 1;
        if (mListType == LIST_BY_ONLY_SHOW_ENABLED) {
            mSearchInputView.setHint(getString(R.string.hint_search_in_enabled_apps));
        } else if (mListType == LIST_BY_ONLY_SHOW_DISABLED) {
            mSearchInputView.setHint(getString(R.string.hint_search_in_disabled_apps));
        } else {
            mSearchInputView.setHint(getString(R.string.hint_search_all));
        }

        mListItemAdapter.setListType(mListType);
        resortWholeListAndNotify();
    }

    /**
     * The method goes through the rows currently attached to the layout manager and dismisses the
     * menu of the first spinner title holder it finds. The header holds one spinner, so it stops
     * there.
     */
    private void dismissSingleChoiceMenu() {
        RecyclerView.LayoutManager layoutManager = mItemListView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View view = layoutManager.getChildAt(i);
            if (view == null) {
                continue;
            }
            RecyclerView.ViewHolder viewHolder = mItemListView.getChildViewHolder(view);
            if (viewHolder instanceof SpinnerCategoryTitleVH) {
                SpinnerCategoryTitleVH vh = (SpinnerCategoryTitleVH) viewHolder;
                vh.dismissMenu();
                return;
            }
        }
    }

    /**
     * Only taps on the row content open the app's settings. The package and uid identify the app,
     * and TAG is passed along.
     */
    public void handleAppItemClicked(
            Context context, View eventView, ItemViewEvent.ClickEvent event) {
        int viewId = eventView.getId();
        if (viewId == R.id.app_item_content) {
            AppItem appItem = (AppItem) event.item;
            PkgUtilKt.startAppSettingsActivity(
                    this, TAG, appItem.getPkgName(), appItem.getUid(), false);
        }
    }

    /**
     * The clicked preference is matched to the display settings row by preference name, and the
     * current page type is passed on so the next screen opens in the same mode.
     */
    public void handlePreferenceClicked(
            Context context, View eventView, ItemViewEvent.ClickEvent event) {
        if (TextUtils.equals(
                ((ValuePreferenceItem) event.item).getPreferenceName(),
                mNotiDisplaySettingPref.getPreferenceName())) {
            Bundle data = new Bundle();
            data.putInt(EXTRA_KEY_ACTIVITY_DISPLAY_TYPE, mCurrentPageType);
            NotificationDisplaySettingsActivity.launchActivity(this, data);
        }
    }

    /**
     * The items are copied into mAppList rather than keeping the loader's list. While searching,
     * the list is resorted and the query rerun. Otherwise it is resorted and the change is
     * notified.
     */
    @Override
    public void onSuccess(List<AppItem> appList) {
        mAppList.clear();
        mAppList.addAll(appList);
        if (isSearchMode()) {
            resortWholeList();
            mListItemAdapter.getFilter().filter(mSearchText);
        } else {
            resortWholeListAndNotify();
        }
    }

    /**
     * The steps from parseIntent through initData depend on each other in this order. The action
     * bar listener added here is removed in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_list);
        parseIntent();
        initViews();
        initData();

        SystemUtils.INSTANCE.setFixedSmallTitle(getAppCompatActionBar());
        SystemUtils.INSTANCE.setExtraHorizontalPadding(this);

        o0_2.a(this);
        setSystemUiVisibility();
        registerCoordinateScrollView(mNestedHeader);
        // mActionBar stays null when there is no action bar, and every later use checks for that.
        mActionBar = getAppCompatActionBar();
        if (mActionBar != null) {
            mActionBar.G(true);
            mActionBar.K(true);
            mActionBar.addActionBarTransitionListener(mActionBarTransitionListener);
        }
    }

    /**
     * The item listener and scroll listener are detached first, and the loaded apps are dropped.
     */
    @Override
    public void onDestroy() {
        Logger.log(TAG, "onDestroy");
        mListItemAdapter.setItemEventListener(null);
        mItemListView.removeOnScrollListener(mOnScrollListener);
        mAppList.clear();
        // The shared icon cache is cleared only when leaving the main page.
        if (getPageModeMasked(mCurrentPageType)
                == getPageModeMasked(PAGE_MAIN)) {
            AppListLoader.getInstance(this).clearIconCache(false);
        }
        dismissSingleChoiceMenu();
        if (mActionBar != null) {
            mActionBar.K(false);
            mActionBar.D(mActionBarTransitionListener);
        }
        super.onDestroy();
        // The coordinate scroll view is unregistered after super.onDestroy.
        unregisterCoordinateScrollView(mNestedHeader);
    }

    /**
     * Tapping the search stub starts search mode with the callback above.
     */
    @Override
    public void onClick(View v) {
        if (v == mSearchView) {
            startSearchMode(mSearchActionModeCallback);
        }
    }

    /**
     * The stub's input text is reset after restore so that no restored query shows in it.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // if app activity was restored, empty the search text
        mSearchInputView.setText("");
    }

    /**
     * The listener is registered before loading is requested so that the result reaches onSuccess.
     * Loading runs on every resume, which refreshes state changed elsewhere.
     */
    @Override
    public void onResume() {
        super.onResume();
        o0_2.a(this);
        AppListLoader.getInstance(this).registerListLoadListener(this);
        setSystemUiVisibility();
        Logger.log(TAG, "onResume loadAppList");
        AppListLoader.getInstance(this).loadAppList(mCurrentPageType);
    }

    /**
     * Loading is stopped and the listener removed, so no results arrive while the activity is
     * paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        AppListLoader.getInstance(this).stopLoading();
        AppListLoader.getInstance(this).unregisterListLoadListener(this);
    }

    /**
     * 发送刷新通知栏的广播
     *
     * @param packageName 包名
     * @param ignoreFilter 是否屏蔽该应用的通知
     */
    public void refreshNotificationShade(String packageName, boolean ignoreFilter) {
        // The broadcast is limited to the com.android.systemui package.
        Intent intent =
                new Intent("com.miui.app.ExtraStatusBarManager.action_refresh_notification");
        intent.setPackage("com.android.systemui");
        intent.putExtra(
                "com.miui.app.ExtraStatusBarManager.extra_forbid_notification",
                ignoreFilter);
        // The package and the forbid flag identify the app and its new state, and channel_id is
        // sent empty.
        intent.putExtra("app_packageName", packageName);
        intent.putExtra("channel_id", "");
        sendBroadcast(intent);
    }
}
