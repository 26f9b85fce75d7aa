/*
 * Shows the stored notifications of one category in a staggered grid, with a per-item settings
 * menu and a dismiss control. The category comes from the launching intent's "category" extra.
 * initData subscribes to the view model's notification and dismiss-state data, and updateData
 * filters and sorts each emission into the adapter. showMenu records the tapped item view in
 * mShowMenuView, fades the dismiss view out, and places and fades in the menu; hideMenu reverses
 * this, and mShowMenuView also gates scrolling, back handling and dismiss-view visibility. While
 * resumed, status bar recents and notification icons are disabled and page statistics are
 * reported.
 */
package miui.notification.aggregation

import android.app.StatusBarManager
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.miui.notification.aggregate.R
import com.miui.notification.aggregate.databinding.NotificationSettingMenuBinding
import miui.animation.Folme
import miui.notification.aggregation.data.CategoryRepository
import miui.notification.aggregation.data.NotificationActionTracker
import miui.notification.aggregation.data.NotificationStatistics
import miui.notification.aggregation.db.SbnEntity
import miui.notification.aggregation.model.NotificationViewModel
import miui.notification.aggregation.model.SettingMenuState
import miui.notification.aggregation.ui.anim.MenuTransitionHelper
import miui.notification.aggregation.ui.anim.NotificationItemAnimator
import miui.notification.aggregation.ui.view.DismissView
import miui.notification.common.util.AppContext
import miui.notification.common.util.NotificationLog
import miui.notification.common.util.hide
import miui.view.animation.SineEaseInInterpolator
import miui.view.animation.SineEaseOutInterpolator
import miuix.appcompat.app.AlertDialog
import miuix.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min

class NotificationListActivity : AppCompatActivity() {
    private val TAG = "AggregateListActivity"

    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mLayoutManager: StaggeredGridLayoutManager
    private lateinit var mContainer: RelativeLayout
    private lateinit var mTitleContainer: ViewGroup
    private lateinit var mBackView: View
    private lateinit var mTitleTv: TextView
    private lateinit var mManagerView: View
    private lateinit var mContainerCover: View
    internal lateinit var mDismissView: DismissView
    internal lateinit var mSettingMenu: NotificationSettingMenuBinding
    /**
     * Non-null exactly while a settings menu is open, holding the item view it was opened for. It
     * stops grid scrolling, blocks a second showMenu, makes hideMenu do work and freezes the
     * dismiss view's visibility.
     */
    internal var mShowMenuView: View? = null
    private var mStatusBarManager: StatusBarManager? = null
    /**
     * Both offsets are read lazily in setMenuLocation; zero means not yet loaded.
     */
    private var mMenuMarginLeftOffset: Int = 0
    private var mMenuMarginRightOffset: Int = 0
    /**
     * Set in onResume and read in onPause, so each reported duration covers one resumed period.
     */
    private var enterTime = 0L

    /**
     * Default used when the intent has no "category" extra.
     */
    internal var mCategory = "CONTENT"
    internal lateinit var mAdapter: NotificationDetailAdapter
    internal lateinit var mViewModel: NotificationViewModel

    /**
     * Reused buffers for getLocationInWindow, so positioning a menu allocates no arrays.
     */
    private val containerLoc = IntArray(2)
    private val parentLoc = IntArray(2)
    private val viewLoc = IntArray(2)

    /**
     * Seeded by showFeedbackTipDialog2 with the first offered title, matching the dialog's
     * preselected index 0.
     */
    internal var realCategoryString: String? = ""


    override fun onAttachedToWindow() {
        // Depends on mRecyclerView, which onCreate sets before the window is attached.
        super.onAttachedToWindow()
        // set blur background when enter the activity
        updateBlurRatio(mRecyclerView, 1.0F)
    }

    override fun onBackPressed() {
        // Back first closes an open menu; the activity only handles back normally when no menu was
        // showing.
        if (!hideMenu()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_list)
        mViewModel = ViewModelProviders.of(this).get(NotificationViewModel::class.java)
        // The nullable cast means the status bar calls below are skipped through ?. when the
        // service is missing.
        mStatusBarManager = getSystemService("statusbar") as StatusBarManager?
        initView()
        mCategory = intent?.getStringExtra("category") ?: mCategory
        initData(mCategory)
        NotificationLog.debug(TAG, "create, category = $mCategory")
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val newCategory = intent?.getStringExtra("category") ?: mCategory
        // Observers are removed under the old mCategory before it is reassigned; reassigning first
        // would leave the old category's observer attached. The dismiss-state observer is removed
        // too, because loadData registers a new one.
        if (mCategory != newCategory) {
            mViewModel.getNotifications(mCategory).removeObservers(this)
            mViewModel.getDismissState().removeObservers(this)
            mAdapter.clearData()
            initData(newCategory)
            NotificationLog.debug(
                TAG,
                "new intent, new category = $newCategory"
            )
            mCategory = newCategory
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears the disable flags set in onResume, so the status bar returns to normal once the
        // page is not in front.
        mStatusBarManager?.disable(0)
        NotificationStatistics.reportPageDuration(
            mCategory,
            System.currentTimeMillis() - enterTime,
            mAdapter.getDataList().size
        )

    }

    override fun onResume() {
        super.onResume()
        setSystemUiVisibility()
        hideMenu()
        // Runs on every resume, pairing with the clear in onPause.
        mStatusBarManager?.disable(StatusBarManager.DISABLE_RECENT or StatusBarManager.DISABLE_NOTIFICATION_ICONS)
        NotificationStatistics.reportPageShow(mCategory)
        enterTime = System.currentTimeMillis()
    }

    private fun initRecyclerView() {
        mAdapter = NotificationDetailAdapter(mutableListOf()).apply {
            setItemClickListener(ItemClickListener(this@NotificationListActivity))
            setItemLongClickListener(ItemLongClickListener(this@NotificationListActivity))
        }
        // Starts with two columns; setUpLayout switches to three in landscape.
        mLayoutManager = object : StaggeredGridLayoutManager(
                2, StaggeredGridLayoutManager.VERTICAL
        ) {
            override fun canScrollVertically(): Boolean {
                // Freezes scrolling while a menu is open so the anchored menu stays next to its
                // item.
                return mShowMenuView == null && super.canScrollVertically()
            }
        }
        val itemAnimator = NotificationItemAnimator().apply {
            // Items are added quickly (50 ms) but removed over 300 ms.
            addDuration = 50L
            removeDuration = 300L
        }
        val touchCallback = NotificationTouchCallback(this)
        mRecyclerView = findViewById<RecyclerView>(R.id.notification_list).apply {
            adapter = mAdapter
            this.itemAnimator = itemAnimator
            layoutManager = mLayoutManager
            addItemDecoration(ItemTouchHelper(touchCallback))
        }
        // Attaching lets NotificationTouchCallback decide which swipe or drag gestures the grid
        // accepts.
        ItemTouchHelper(touchCallback).attachToRecyclerView(mRecyclerView)
        setUpLayout()
    }

    private fun initView() {
        initRecyclerView()
        mContainer = findViewById(R.id.list_container)
        mTitleContainer = findViewById(R.id.list_container_title)
        mTitleTv = findViewById(R.id.list_container_title_title)
        mBackView = findViewById<View>(R.id.list_container_title_ic_back).apply {
            setOnClickListener(BackClickListener(this@NotificationListActivity))
        }
        mManagerView = findViewById<View>(R.id.list_container_title_ic_manager).apply {
            setOnClickListener(ManagerClickListener(this@NotificationListActivity))
            setOnLongClickListener(ManagerLongClickListener)
        }
        mContainerCover = findViewById<View>(R.id.notification_list_cover).apply {
            setOnClickListener(CoverClickListener(this@NotificationListActivity))
        }
        mDismissView = findViewById<DismissView>(R.id.list_dismiss_view).apply {
            setOnClickListener(DismissClickListener(this@NotificationListActivity))
        }
        mSettingMenu = NotificationSettingMenuBinding.inflate(layoutInflater)

        // These views are hidden at creation; updateDismissViewState later makes the dismiss view
        // visible once data is present.
        mDismissView.hide()
        mBackView.hide()
        mManagerView.hide()
    }

    /**
     * lay out the content behind the system bars in sticky immersive mode
     */
    private fun setSystemUiVisibility() {
        // Reapplied on every resume.
        mRecyclerView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    /**
     * adjust the span count and the horizontal padding of recyclerView to the orientation
     */
    private fun setUpLayout() {
        val isLandscape =
            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val spanCount =
            if (isLandscape) 3 else 2
        if (mLayoutManager.spanCount != spanCount) {
            mLayoutManager.spanCount = spanCount
        }
        // Centres the columns by splitting leftover width evenly. Example: 1080 px wide, 500 px
        // per item with margin, two columns: (1080 - 1000) / 2 = 40 px padding on each side.
        val leftMargin =
            (resources.displayMetrics.widthPixels - resources.getDimensionPixelOffset(R.dimen.item_notification_detail_width_with_margin) * spanCount) / 2
        mRecyclerView.setPaddingRelative(
            leftMargin,
            mRecyclerView.paddingTop,
            leftMargin,
            mRecyclerView.paddingBottom
        )
    }


    private fun startMenuFadeInAnim() {
        // cancel() stops a running fade-out, and its end action does not run, so it cannot undo
        // this fade-in.
        mSettingMenu.root.animate().run {
            cancel()
            alpha(1F)
            interpolator = SineEaseInInterpolator()
            withStartAction(MenuFadeInStart(this@NotificationListActivity))
            withEndAction(MenuFadeInEnd(this@NotificationListActivity))
            duration = 100L
            start()
        }
    }

    private fun startMenuFadeOutAnim() {
        mSettingMenu.root.animate().run {
            cancel()
            alpha(0F)
            interpolator = SineEaseOutInterpolator()
            withStartAction(MenuFadeOutStart(this@NotificationListActivity))
            withEndAction(MenuFadeOutEnd(this@NotificationListActivity))
            duration = 100L
            start()
        }
    }

    internal fun updateDismissViewState() {
        // Skipped while the dismiss view animates or a menu is open, because those paths control
        // its visibility. Otherwise it is shown only when the list has items.
        if (!mDismissView.isAnimating() && mShowMenuView == null) {
            mDismissView.visibility =
                if (mAdapter.getDataList().isEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun loadData(category: String) {
        // Both observers are bound to this activity's lifecycle and run only while it is started.
        mViewModel.getDismissState().observe(this, DismissStateObserver(this))
        mViewModel.getNotifications(category).observe(this, DataObserver(this))
    }


    internal fun updateData(datas: List<SbnEntity>?) {
        // Drops items whose package state is 1, then sorts by time and then by category.
        // sortedWith is stable, so items in the same category keep their time order.
        mAdapter.updateDataList(ArrayList(datas).filter {
            mViewModel.getPackageState(it.getPackageName()) != 1
        }.sortedWith(SbnTimeComparator()).sortedWith(SbnCategoryComparator(this)))
    }

    internal fun removeSbn(sbnEntity: SbnEntity) {
        // Removing the last item records the category as empty and calls onBackPressed. If a menu
        // is open, that call only closes the menu.
        if (mAdapter.getDataList().size == 1) {
            NotificationActionTracker.onCategoryEmpty(mCategory)
            onBackPressed()
        } else if (sbnEntity == mAdapter.getDataList()[0]) {
            // Reports the item that will be first after removal, with the remaining count.
            // Example: [A, B, C], removing A reports B with 2; removing C reports A with 2.
            NotificationActionTracker.onItemRemoved(
                mAdapter.getDataList()[1], mAdapter.getDataList().size - 1
            )
        } else {
            NotificationActionTracker.onItemRemoved(
                mAdapter.getDataList()[0], mAdapter.getDataList().size - 1
            )
        }
        // The view model removal runs in every branch, including the last-item case.
        mViewModel.removeSbn(sbnEntity)
    }

    internal fun showFeedbackTipDialog(sbnEntity: SbnEntity) {
        AlertDialog.Builder(this).apply {
            setTitle(getString(R.string.feedback_tip_title))
            setMessage(R.string.feedback_tip_msg)
            // Not cancelable, so the user must choose one of the two buttons.
            setCancelable(false)
            setNegativeButton(
                getString(R.string.cancel),
                FeedbackCancelListener(this@NotificationListActivity)
            )
            setPositiveButton(
                getString(R.string.confirm),
                FeedbackConfirmListener(this@NotificationListActivity, sbnEntity)
            )
        }.show()
    }


    private fun initData(category: String) {
        loadData(category)
        // category must match a configured key, since first throws when nothing matches. A missing
        // config leaves the title null.
        mTitleTv.text = CategoryRepository.getConfig()?.getCategories()?.first {
            it.getKey() == category
        }?.getTitle()
    }

    internal fun showFeedbackTipDialog2(sbnEntity: SbnEntity) {
        val otherStr = AppContext.getContext().getString(R.string.category_other)
        // Offers every configured category title except the item's current one, with the "other"
        // label appended. Example: categories A, B, C and an item in A give [B, C, other].
        val categoryNames = CategoryRepository.getConfig()?.getCategories()?.filter {
            it.getKey() != sbnEntity.getCategory()
        }?.map {
            it.getTitle()
        }?.toMutableList()?.apply { add(otherStr) }?.toTypedArray()
        realCategoryString = categoryNames?.get(0)

        AlertDialog.Builder(this).apply {
            setTitle(R.string.tip_select_category)
            setSingleChoiceItems(
                categoryNames,
                0,
                CategorySelectListener(this@NotificationListActivity, categoryNames)
            )
            setPositiveButton(
                getString(R.string.confirm),
                CategoryConfirmListener(this@NotificationListActivity, sbnEntity)
            )
            setCancelable(true)
        }.show()
    }

    private fun setMenuLocation(view: View) {

        mRecyclerView.getLocationInWindow(containerLoc)
        mContainer.getLocationInWindow(parentLoc)
        view.getLocationInWindow(viewLoc)
        // The menu is measured with at most the container's height and the item view's width, so
        // measuredWidth/Height can be used before layout.
        val h = View.MeasureSpec.makeMeasureSpec(mContainer.height, View.MeasureSpec.AT_MOST)
        val w = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.AT_MOST)
        mSettingMenu.root.measure(w, h)
        val layoutParams = mSettingMenu.root.layoutParams as RelativeLayout.LayoutParams

        if (mMenuMarginLeftOffset == 0) {
            mMenuMarginLeftOffset =
                resources.getDimensionPixelOffset(R.dimen.notification_setting_menu_left_margin_offset)
        }

        if (mMenuMarginRightOffset == 0) {
            mMenuMarginRightOffset =
                resources.getDimensionPixelOffset(R.dimen.notification_setting_menu_right_margin_offset)
        }

        //left
        layoutParams.leftMargin =
            if (viewLoc[0] > mRecyclerView.width / 2) viewLoc[0] - mSettingMenu.root.measuredWidth - mMenuMarginRightOffset
            else viewLoc[0] + view.width + mMenuMarginLeftOffset
        //top
        layoutParams.topMargin =
            viewLoc[1] - parentLoc[1] + view.height / 2 - mSettingMenu.root.measuredHeight / 2
        // Keeps the menu from starting above the grid's window top.
        layoutParams.topMargin = max(layoutParams.topMargin, containerLoc[1])
        // The bottom clamp runs last, so it wins if both limits conflict.
        layoutParams.topMargin =
            min(layoutParams.topMargin, resources.displayMetrics.heightPixels - mSettingMenu.root.measuredHeight)
        layoutParams.width = mSettingMenu.root.measuredWidth
    }

    private fun startContainerFadeInAnim(delay: Long) {
        // Restores the dismiss view to full opacity and scale over 180 ms; the fade-out below
        // shrinks it to 0.8 and alpha 0.
        mDismissView.animate().apply {
            alpha(1F).scaleX(1F).scaleY(1F)
            withStartAction(DismissFadeInStart(this@NotificationListActivity))
            withEndAction(DismissFadeInEnd(this@NotificationListActivity))
            startDelay = delay
            duration = 180L
            interpolator = SineEaseInInterpolator()
        }.start()
    }

    private fun startContainerFadeOutAnim(delay: Long) {
        mDismissView.animate().apply {
            alpha(0F).scaleX(0.8F).scaleY(0.8F)
            withStartAction(DismissFadeOutStart(this@NotificationListActivity))
            withEndAction(DismissFadeOutEnd(this@NotificationListActivity))
            startDelay = delay
            duration = 180L
            interpolator = SineEaseOutInterpolator()
        }.start()
    }

    internal fun showMenu(view: View) {
        // Returns early when the view has no valid adapter position, since getOrNull yields null
        // for NO_POSITION or an index out of range.
        val itemSbn =
            mAdapter.getDataList().getOrNull(mRecyclerView.getChildAdapterPosition(view))
                ?: return
        if (mShowMenuView != null) return
        mShowMenuView = view
        // The menu view is added to the container once and reused for later menus.
        if (mSettingMenu.root.parent == null)
            mContainer.addView(mSettingMenu.root)
        // The cover is shown under the menu, and its click listener receives this activity.
        mContainerCover.visibility = View.VISIBLE
        Folme.clean(view)
        startContainerFadeOutAnim(0)
        MenuTransitionHelper.getInstance().apply {
            onMenuShow(mRecyclerView, view)
        }
        // The menu state gets the package's current state so the selection listener knows the
        // starting value.
        val curState = mViewModel.getPackageState(itemSbn.getPackageName())
        val action = MenuSelectListener(this, curState)
        val menuState = SettingMenuState(itemSbn, curState).apply {
            setAction(action)
        }
        mSettingMenu.setMenuState(menuState)

        setMenuLocation(view)
        startMenuFadeInAnim()
        NotificationStatistics.reportMenuShow(itemSbn)
    }


    /**
     * Returns true only when a menu was open and is now closing; onBackPressed uses this to decide
     * whether to leave.
     */
    internal fun hideMenu(): Boolean {
        val oldView = mShowMenuView ?: return false
        mContainerCover.visibility = View.GONE
        MenuTransitionHelper.getInstance().apply {
            onMenuHide(mRecyclerView, oldView)
        }
        startContainerFadeInAnim(0)
        startMenuFadeOutAnim()
        // Makes the anchored item visible again after the menu transition.
        oldView.visibility = View.VISIBLE
        mShowMenuView = null
        return true
    }

    /**
     * Adds FLAG_BLUR_BEHIND to the window that holds the view and reapplies its layout. Views
     * whose root lacks WindowManager.LayoutParams are left alone, and any failure is logged
     * instead of thrown.
     */
    fun updateBlurRatio(view: View, ratio: Float) {
        try {
            val root = view.rootView
            if (root.layoutParams is WindowManager.LayoutParams) {
                val lp = root.layoutParams as WindowManager.LayoutParams
                val windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
                lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_BLUR_BEHIND
                windowManager.updateViewLayout(root, lp)
                NotificationLog.info(TAG, "updateBlurRatio success.")
            }
        } catch (e: Exception) {
            NotificationLog.error(TAG, "updateBlurRatio error.", e)
        }
    }
}
