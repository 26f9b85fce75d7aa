/*
 * Robolectric tests of the aggregated notification list page, run against an in-memory SbnDatabase
 * seeded with two CONTENT rows and one PROMOTION row. Each test opens the page through launch,
 * optionally with a category extra, then acts on the RecyclerView or its dialogs and menus. After
 * each action it idles the main looper before reading the adapter or the table. keysIn reads the
 * table straight through the open helper, so the checks see stored state and not just what the
 * adapter shows. The last test checks SbnCategoryComparator on its own, without the activity.
 */
package miui.notification.aggregation

import android.app.Application
import android.content.Intent
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.miui.notification.aggregate.R
import miui.notification.aggregation.db.SbnDatabase
import miui.notification.aggregation.db.SbnEntity
import miui.notification.aggregation.model.NotificationViewModel
import miui.notification.common.event.OneTrackWrapper
import miuix.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import android.os.Looper
import android.content.DialogInterface
import miui.notification.aggregation.data.CategoryRepository
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NotificationListActivityTest {
    /**
     * Built in setUp for each test and closed in tearDown.
     */
    private lateinit var db: SbnDatabase
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        OneTrackWrapper.init(app)
        // With main-thread queries allowed and an executor that runs each query on the calling
        // thread, Room work finishes synchronously, so the seeding here and keysIn can both run on
        // the test thread.
        db = Room.inMemoryDatabaseBuilder(app, SbnDatabase::class.java)
            .allowMainThreadQueries().setQueryExecutor { it.run() }.build()
        // Installed as the shared instance so that the activity opened by launch uses these seeded
        // rows.
        SbnDatabase.setSDbInstance(db)
        val dao = db.sbnDao()
        // The last argument orders the list: shop|1 at 2000 shows before news|1 at 1000. shop|2 at
        // 3000 is the newest, but it is in another category.
        dao.insert(SbnEntity("news|1", "com.example.news", "CONTENT", "Morning brief", "Five stories", 1000))
        dao.insert(SbnEntity("shop|1", "com.example.shop", "CONTENT", "New arrivals", "Spring picks", 2000))
        dao.insert(SbnEntity("shop|2", "com.example.shop", "PROMOTION", "Sale", "20% off", 3000))
    }

    @After
    fun tearDown() = db.close()

    /**
     * The "category" extra is only put when one is given, so launch(null) tests the page's
     * default. setup() takes the activity through its start-up lifecycle, and the idle lets work
     * it posted finish before the test reads the list.
     */
    private fun launch(category: String?): ActivityController<NotificationListActivity> {
        val intent = Intent(app, NotificationListActivity::class.java)
        category?.let { intent.putExtra("category", it) }
        return Robolectric.buildActivity(NotificationListActivity::class.java, intent).setup().also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Binds the category as a query argument and returns the keys in key order. generateSequence
     * ends at the first null, which is when moveToNext fails; a null key would also end it early.
     * The use block closes the cursor.
     */
    private fun keysIn(category: String): List<String> {
        val cursor = db.openHelper.readableDatabase
            .query("SELECT `key` FROM sbn_entity_table WHERE category = ? ORDER BY `key`", arrayOf(category))
        return cursor.use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
    }

    /**
     * Depth-first search that returns the first ListView in child order, or null when the tree has
     * none.
     */
    private fun findListView(view: android.view.View): android.widget.ListView? = when (view) {
        is android.widget.ListView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findListView(view.getChildAt(it)) }
        else -> null
    }

    private fun list(activity: NotificationListActivity) =
        activity.findViewById<RecyclerView>(R.id.notification_list)

    @Test
    fun listShowsOneCategorySwipeRemovesAndClearAllEmptiesIt() {
        val activity = launch(null).get()
        val adapter = list(activity).adapter as NotificationDetailAdapter
        // CONTENT by default: the two apps' CONTENT rows, newest first; the PROMOTION row is not shown.
        assertEquals(listOf("shop|1", "news|1"), adapter.getDataList().map { it.getKey() })
        assertEquals("Content", activity.findViewById<android.widget.TextView>(R.id.list_container_title_title).text)
        // That title row stands at the top: the page shows no action bar over it.
        assertEquals(null, activity.supportActionBar)

        // Position 1 is news|1, because the list shows the newest row first.
        val holder = list(activity).findViewHolderForAdapterPosition(1)!!
        NotificationTouchCallback(activity).onSwiped(holder, ItemTouchHelper.LEFT)
        idle()
        assertEquals(listOf("shop|1"), keysIn("CONTENT"))
        assertEquals(listOf("shop|1"), adapter.getDataList().map { it.getKey() })

        // Clearing all removes only this category's rows; shop|2 in PROMOTION stays. The emptied
        // page finishes itself.
        activity.findViewById<android.view.View>(R.id.list_dismiss_view).performClick()
        idle()
        assertEquals(emptyList<String>(), keysIn("CONTENT"))
        assertEquals(listOf("shop|2"), keysIn("PROMOTION"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun longPressMenuShowsTheAppNormally() {
        val activity = launch("CONTENT").get()
        val adapter = list(activity).adapter as NotificationDetailAdapter
        // The menu opens as wide as its card; a tap beside it closes it and the card shows again.
        list(activity).findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        idle()
        // The menu's container is the parent of its state item; it must be exactly as wide as the
        // long-pressed card.
        val menu = activity.findViewById<android.view.View>(R.id.menu_item_state).parent as android.view.View
        assertEquals(list(activity).findViewHolderForAdapterPosition(0)!!.itemView.width, menu.width)
        // Tapping the cover beside the menu closes it.
        activity.findViewById<android.view.View>(R.id.notification_list_cover).performClick()
        idle()
        assertEquals(android.view.View.VISIBLE, list(activity).findViewHolderForAdapterPosition(0)!!.itemView.visibility)
        list(activity).findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        idle()
        val state = activity.findViewById<android.widget.TextView>(R.id.menu_item_state)
        assertEquals(android.view.View.VISIBLE, (state.parent as android.view.View).visibility)
        assertEquals("com.example.shop", activity.findViewById<android.widget.TextView>(R.id.menu_app_name).text)
        // Choosing the state item takes all of com.example.shop's rows out of this list, leaving
        // news|1. It also records the package as shown normally in the view model.
        state.performClick()
        idle()
        assertEquals(listOf("news|1"), adapter.getDataList().map { it.getKey() })
        assertEquals(NotificationViewModel.STATE_SHOW_NORMALLY, activity.mViewModel.getPackageState("com.example.shop"))
    }

    @Test
    fun wrongCategoryMovesTheRowToThePickedCategory() {
        val activity = launch("CONTENT").get()
        // Index 1 is news|1, the older CONTENT row.
        val sbn = (list(activity).adapter as NotificationDetailAdapter).getDataList()[1]
        activity.showFeedbackTipDialog2(sbn)
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // The row's own category is not offered; "Other" comes last.
        val listView = findListView(dialog.window!!.decorView)!!
        val choices = (0 until listView.count).map { listView.adapter.getItem(it).toString() }
        assertEquals(listOf("Promotions", "Other"), choices)
        // Position 1 of ["Promotions", "Other"] picks Other. The move only happens once the
        // positive button is clicked.
        listView.performItemClick(null, 1, 1)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf("shop|1"), keysIn("CONTENT"))
        assertEquals(listOf("news|1"), keysIn(CategoryRepository.OTHER_KEY))
    }

    @Test
    fun swipingTheLastRowLeavesThePage() {
        val activity = launch("PROMOTION").get()
        val holder = list(activity).findViewHolderForAdapterPosition(0)!!
        // Swiping right removes a row just as swiping left does. Removing the page's only row
        // finishes the activity.
        NotificationTouchCallback(activity).onSwiped(holder, ItemTouchHelper.RIGHT)
        idle()
        assertEquals(emptyList<String>(), keysIn("PROMOTION"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun categoryOrderFollowsTheConfigWithUnknownLast() {
        // Each row's key equals its category, so the sorted keys show the category order directly.
        val rows = listOf("OTHER", "PROMOTION", "CONTENT").map { SbnEntity(it, "p", it, null, null, 0) }
        assertEquals(listOf("CONTENT", "PROMOTION", "OTHER"), rows.sortedWith(SbnCategoryComparator(app)).map { it.getKey() })
    }
}
