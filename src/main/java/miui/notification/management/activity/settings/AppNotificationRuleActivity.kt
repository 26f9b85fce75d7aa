/*
 * Hosts one notification rule fragment, chosen by an integer page type from the launching intent:
 * 1 gives fold rules, 3 gives lock-screen rules, and anything else gives channel lock-screen
 * rules. onCreate reads the page type and hint image views first, then sets the title and copies
 * the package, uid, channel and conversation extras into the chosen fragment's arguments. The
 * fragment calls back through RuleSettingListener. setHintPic places the hint images relative to a
 * usable window width, and setActionBarTitle renames the bar.
 */
package miui.notification.management.activity.settings

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import miui.notification.common.util.Logger
import miui.notification.common.util.SystemUtils
import miui.notification.management.R
import miui.notification.management.activity.NotificationBaseActivity
import miui.notification.management.fragment.settings.BaseRuleFragment
import miui.notification.management.fragment.settings.ChannelLockScreenRuleFragment
import miui.notification.management.fragment.settings.FoldRuleFragment
import miui.notification.management.fragment.settings.LockScreenRuleFragment
import miuix.appcompat.app.ActionBar
import miuix.appcompat.app.o0_2

class AppNotificationRuleActivity : NotificationBaseActivity(), BaseRuleFragment.RuleSettingListener {

    private val TAG = "AppNotificationRuleActivity"
    /**
     * Defaults to 0 when the extra is absent, which selects ChannelLockScreenRuleFragment.
     */
    private var mPageType = 0
    private var mTargetPkg: String? = null
    private var mPkg: String? = null
    /**
     * Null when the argument bundle is missing; -1 when the bundle exists but has no "uid".
     */
    private var mUid: Int? = null
    private var mChannelID: String? = null
    private var mConversationId: String? = null
    private var mHasPassWord: Boolean = false
    private var mActionBar: ActionBar? = null
    private var mContentView: RelativeLayout? = null
    private var mHintView1: ImageView? = null
    private var mHintView2: ImageView? = null
    /**
     * Pixel width used to centre hint images, set in initArgs; setHintPic relies on it having been
     * computed.
     */
    private var mWindowWidth: Int = 0

    override fun setHintPic(resource1: Int?, resource2: Int?) {
        // A first resource shows a single centred image; without one, the default two-image layout
        // is used.
        resource1?.let { setHintPic(it) } ?: setHintPic()
    }

    @SuppressLint("RtlHardcoded")
    private fun setHintPic(resource: Int) {
        val hintPicLayout = (mHintView1?.layoutParams) as? RelativeLayout.LayoutParams
        hintPicLayout?.apply {
            // getDimension returns a float, so the margin is computed in floats and truncated by
            // toInt; e.g. a window of 1080 px and a hint width of 600 px give (1080 - 600) / 2 =
            // 240.
            val width = if (mPageType == 1) {
                (mWindowWidth - resources.getDimension(R.dimen.notification_hint_pic_width)) / 2
            } else {
                (mWindowWidth - resources.getDimension(R.dimen.keyguard_display_hint_width)) / 2
            }
            Logger.log(TAG, "left margin: ${width.toInt()}")
            leftMargin = width.toInt()
            mHintView1?.setImageResource(resource)
            // Hides the second view so only the single image remains when switching from the
            // two-image layout.
            mHintView2?.visibility = View.GONE
        }
    }

    @SuppressLint("RtlHardcoded")
    private fun setHintPic() {
        var hintPicLayout = mHintView1?.layoutParams as? RelativeLayout.LayoutParams
        hintPicLayout?.apply {
            // The first image ends padding pixels left of centre and the second starts padding
            // pixels right of it; e.g. width 1080, picture width 400 and padding 20 give margins
            // 540 - 400 - 20 = 120 and 540 + 20 = 560.
            leftMargin = ((mWindowWidth / 2) - resources.getDimensionPixelOffset(R.dimen.notification_hint_pic_width)
                    - resources.getDimensionPixelOffset(R.dimen.notification_fold_rule_hint_padding))
        }
        mHintView1?.setImageResource(R.drawable.main_page_notification)

        hintPicLayout = mHintView2?.layoutParams as? RelativeLayout.LayoutParams
        hintPicLayout?.apply {
            leftMargin = ((mWindowWidth / 2) + resources.getDimensionPixelOffset(R.dimen.notification_fold_rule_hint_padding))
        }
        mHintView2?.setImageResource(R.drawable.aggregate_notification)
        mHintView2?.visibility = View.VISIBLE
    }

    private fun initArgs() {
        mHasPassWord = SystemUtils.hasCommonPassword(this)
        var windowWidth = resources.displayMetrics.widthPixels
        // On tablet UI the side bar width is subtracted, so hints centre in the content pane
        // rather than across the full screen.
        mWindowWidth = if (SystemUtils.useTabletUI()) {
            windowWidth - resources.getDimensionPixelOffset(R.dimen.tablet_settings_side_bar_width)
        } else {
            windowWidth
        }
        // Package data comes from a nested bundle extra; the target package falls back to the
        // package value when that key is absent.
        val bundle = intent.getBundleExtra(":android:show_fragment_args")
        mPkg = bundle?.getString("package", "")
        mTargetPkg = bundle?.getString("miui.targetPkg", mPkg)
        mUid = bundle?.getInt("uid", -1)
        // Channel and conversation ids are read from top-level intent extras, not from the nested
        // bundle.
        mChannelID = intent?.getStringExtra(Settings.EXTRA_CHANNEL_ID)
        mConversationId = intent?.getStringExtra(Settings.EXTRA_CONVERSATION_ID)
    }

    private fun initFragment() {
        val baseRuleFragment = when(mPageType) {
            1 -> FoldRuleFragment()
            3 -> LockScreenRuleFragment()
            else -> ChannelLockScreenRuleFragment()
        }
        setFragmentArgs(baseRuleFragment)
        val fragmentManager = supportFragmentManager
        // The fragment is added only when the container is empty, so after recreation the restored
        // fragment is kept and the newly built one, with its arguments, is dropped.
        if (fragmentManager.findFragmentById(R.id.rule_fragment_container) == null) {
            fragmentManager.beginTransaction()
                .add(R.id.rule_fragment_container, baseRuleFragment)
                .commit()
        }
    }

    private fun initTitle() {
        val title = if (mPageType == 1) {
            resources.getString(R.string.fold_title)
        } else {
            // The string resource is formatted with an empty argument.
            resources.getString(R.string.rule_keyguard_display, "")
        }
        setTitle(title)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        o0_2.a(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_notification_rule)
        // Must run before initTitle and initFragment, which both branch on mPageType; its view
        // lookups need the layout set just above.
        parsePageType()
        initTitle()
        initArgs()
        initFragment()
        SystemUtils.setFixedSmallTitle(appCompatActionBar)
        SystemUtils.setExtraHorizontalPadding(this)
        o0_2.a(this)
        SystemUtils.adaptationFoldDevice(this)
        mActionBar = appCompatActionBar
        mActionBar?.setDisplayHomeAsUpEnabled(true)
        mContentView = findViewById(R.id.content_view)
        // Registered here and unregistered in onDestroy, so each registration is paired.
        mContentView?.let { registerCoordinateScrollView(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        mContentView?.let { unregisterCoordinateScrollView(it) }
    }

    override fun onResume() {
        super.onResume()
        o0_2.a(this)
    }

    private fun parsePageType() {
        mPageType = intent.getIntExtra("notification_settings_page_type", 0)
        mHintView1 = findViewById(R.id.iv_hint_pic)
        mHintView2 = findViewById(R.id.iv_hint_pic2)
        Logger.d(TAG, "notification management settings page type: $mPageType")
    }

    override fun setActionBarTitle(title: String?) {
        appCompatActionBar?.title = title
    }

    private fun setFragmentArgs(fragment: BaseRuleFragment) {
        val args = Bundle()
        args.putString("package", mPkg)
        args.putString("miui.targetPkg", mTargetPkg)
        // The uid key is written only when non-null, so a missing argument bundle leaves the
        // fragment with no uid key, while -1 is passed through.
        mUid?.let { args.putInt("uid", it) }
        args.putString(Settings.EXTRA_CHANNEL_ID, mChannelID)
        args.putString(Settings.EXTRA_CONVERSATION_ID, mConversationId)
        fragment.arguments = args
    }
}
