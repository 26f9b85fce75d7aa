/*
 * Presents three check boxes as one group for choosing a stored lockscreen notification style,
 * which is saved through SettingsHelper as 1, 2 or 3. When inflation finishes, it looks up its
 * child views, gives each box an accessibility delegate, checks the box that matches the stored
 * value, and then picks drawables and corner radii for the current device kind and orientation.
 * Each measure pass resizes the three images to an equal share of the group's width. While
 * attached to a window, it listens to ConfigurationChangedController and reapplies the visuals
 * when the smallest screen size changes.
 */
package miui.notification.management.widget.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import miui.notification.common.IConfigurationChangedListener
import miui.notification.common.helper.SettingsHelper
import miui.notification.common.util.AppUtil
import miui.notification.common.util.SystemUtils
import miui.notification.management.ConfigurationChangedController
import miui.notification.management.R
import miuix.visual.check.BorderLayout
import miuix.visual.check.VisualCheckBox
import miuix.visual.check.VisualCheckGroup

class LockscreenNotificationStyleGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : VisualCheckGroup(context, attrs), IConfigurationChangedListener {
    /**
     * These nine view references stay null until onFinishInflate looks them up. Later code reaches
     * them through safe calls, except the three check boxes, which onFinishInflate dereferences
     * with !!.
     */
    private var mCheckBoxListStyle: VisualCheckBox? = null
    private var mCheckBoxStackStyle: VisualCheckBox? = null
    private var mCheckBoxNumberStyle: VisualCheckBox? = null
    private var mListImage: ImageView? = null
    private var mStackImage: ImageView? = null
    private var mNumberImage: ImageView? = null
    private var mBorderList: BorderLayout? = null
    private var mBorderStack: BorderLayout? = null
    private var mBorderNumber: BorderLayout? = null
    /**
     * The branches are tested in a fixed order: pad, then BROAD_DEVICE, then isFoldLarge, then the
     * default. Only the pad and BROAD_DEVICE branches set a corner radius; the other branches keep
     * whatever radius the layout gave the borders.
     */
    private fun initUI() {
        var cornerRadius: Float
        if (SystemUtils.isPadDevice()) {
            cornerRadius = AppUtil.getContext().resources.getDimension(R.dimen.visual_checkbox_radius)
            mBorderList?.cornerRadius = cornerRadius
            mBorderStack?.cornerRadius = cornerRadius
            mBorderNumber?.cornerRadius = cornerRadius
            // Orientation is read from the application context's resources, not from this view's
            // own resources.
            if (AppUtil.getContext().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mListImage?.setImageResource(R.drawable.lockscreen_notification_list_land_pad)
                mStackImage?.setImageResource(R.drawable.lockscreen_notification_stack_land_pad)
                mNumberImage?.setImageResource(R.drawable.lockscreen_notification_number_land_pad)
            } else {
                mListImage?.setImageResource(R.drawable.lockscreen_notification_list_port_pad)
                mStackImage?.setImageResource(R.drawable.lockscreen_notification_stack_port_pad)
                mNumberImage?.setImageResource(R.drawable.lockscreen_notification_number_port_pad)
            }
        } else if (SettingsHelper.BROAD_DEVICE) {
            if (SystemUtils.isFoldLarge()) {
                if (AppUtil.getContext().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    mListImage?.setImageResource(R.drawable.lhasa_list_inner_land)
                    mStackImage?.setImageResource(R.drawable.lhasa_stack_inner_land)
                    mNumberImage?.setImageResource(R.drawable.lhasa_number_inner_land)
                    cornerRadius = AppUtil.getContext().resources
                        .getDimension(R.dimen.visual_checkbox_radius_q18_land)
                } else {
                    mListImage?.setImageResource(R.drawable.lhasa_list_inner_port)
                    mStackImage?.setImageResource(R.drawable.lhasa_stack_inner_port)
                    mNumberImage?.setImageResource(R.drawable.lhasa_number_inner_port)
                    cornerRadius = AppUtil.getContext().resources
                        .getDimension(R.dimen.visual_checkbox_radius_q18_port)
                }
            } else {
                // A BROAD_DEVICE that is not fold-large uses the portrait radius whatever the
                // orientation is.
                mListImage?.setImageResource(R.drawable.lhasa_list_outter)
                mStackImage?.setImageResource(R.drawable.lhasa_stack_outter)
                mNumberImage?.setImageResource(R.drawable.lhasa_number_outter)
                cornerRadius = AppUtil.getContext().resources
                    .getDimension(R.dimen.visual_checkbox_radius_q18_port)
            }
            mBorderList?.cornerRadius = cornerRadius
            mBorderStack?.cornerRadius = cornerRadius
            mBorderNumber?.cornerRadius = cornerRadius
        } else if (SystemUtils.isFoldLarge()) {
            mListImage?.setImageResource(R.drawable.lockscreen_notification_list_fold)
            mStackImage?.setImageResource(R.drawable.lockscreen_notification_stack_fold)
            mNumberImage?.setImageResource(R.drawable.lockscreen_notification_number_fold)
        } else {
            mListImage?.setImageResource(R.drawable.lockscreen_notification_list)
            mStackImage?.setImageResource(R.drawable.lockscreen_notification_stack)
            mNumberImage?.setImageResource(R.drawable.lockscreen_notification_number)
        }
        // This runs last so that, on a large screen zoom, its scaled radius replaces any radius
        // set above.
        adjustImageSizeForDisplayScale()
    }

    /**
     * Runs only when screen zoom is large and the device is not a pad. The base
     * visual_checkbox_radius is scaled by 0.99 on a large fold, 0.93 on another fold device and
     * 0.94 otherwise. For example, a 20px base radius becomes 19.8px on a large fold.
     */
    private fun adjustImageSizeForDisplayScale() {
        if (SettingsHelper.isScreenZoomLarge(context) &&
            !SystemUtils.isPadDevice()
        ) {
            var scaleRatio = 0.94f
            if (SystemUtils.isFoldLarge()) {
                scaleRatio = 0.99f
            } else if (SystemUtils.isFoldDevice()) {
                scaleRatio = 0.93f
            }
            val radius = (resources.getDimension(R.dimen.visual_checkbox_radius) * scaleRatio)
            mBorderList?.cornerRadius = radius
            mBorderStack?.cornerRadius = radius
            mBorderNumber?.cornerRadius = radius
        }
    }

    private fun setAccessibilityDelegate(checkBox: VisualCheckBox) {
        ViewCompat.setAccessibilityDelegate(
            checkBox,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // Reporting the plain View class name makes accessibility services describe
                    // the box as a generic view instead of by its own widget class.
                    info.className = View::class.java.name
                }
            })
    }

    /**
     * Stored values 1, 2 and 3 check the list, stack and number boxes. Any other stored value
     * leaves all three unchecked.
     */
    private fun setupLockscreenNotificationStyle() {
        val lockscreenNotificationStyle = SettingsHelper.getLockscreenNotificationStyle(context)
        mCheckBoxListStyle?.isChecked = lockscreenNotificationStyle == 1
        mCheckBoxStackStyle?.isChecked = lockscreenNotificationStyle == 2
        mCheckBoxNumberStyle?.isChecked = lockscreenNotificationStyle == 3
        // The listener is attached only after the initial checked state is set, so that initial
        // sync never writes the setting back. A checked id outside the three boxes writes nothing.
        setOnCheckedChangeListener(OnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.lockscreen_style_list) {
                SettingsHelper.setLockscreenNotificationStyle(context, 1)
            } else if (checkedId == R.id.lockscreen_style_stack) {
                SettingsHelper.setLockscreenNotificationStyle(context, 2)
            } else if (checkedId == R.id.lockscreen_style_number) {
                SettingsHelper.setLockscreenNotificationStyle(context, 3)
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration here is paired with unregistration in onDetachedFromWindow, so the
        // controller holds this view only while it is attached.
        ConfigurationChangedController.registerConfigListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ConfigurationChangedController.unregisterConfigListener(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        mCheckBoxListStyle = findViewById(R.id.lockscreen_style_list)
        mCheckBoxStackStyle = findViewById(R.id.lockscreen_style_stack)
        mCheckBoxNumberStyle = findViewById(R.id.lockscreen_style_number)
        mListImage = findViewById(R.id.lockscreen_list_image)
        mStackImage = findViewById(R.id.lockscreen_stack_image)
        mNumberImage = findViewById(R.id.lockscreen_number_image)
        mBorderList = findViewById(R.id.border_list)
        mBorderStack = findViewById(R.id.border_stack)
        mBorderNumber = findViewById(R.id.border_number)
        // The !! means the layout must contain all three check boxes, or inflation fails here.
        setAccessibilityDelegate(mCheckBoxListStyle!!)
        setAccessibilityDelegate(mCheckBoxStackStyle!!)
        setAccessibilityDelegate(mCheckBoxNumberStyle!!)
        // The checked state is set before the visuals. initUI must come after the view lookups
        // above, because the views it styles are null until then.
        setupLockscreenNotificationStyle()
        initUI()
    }

    @SuppressLint("RestrictedApi")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // This first holds the width the boxes take beyond their images: the sum of the box widths
        // minus the sum of the image widths. The next line then splits whatever remains of the
        // group's width three ways. For example, with a 960px group, 300px boxes and 260px images,
        // the extras are 120px, so each image gets (960 - 120) / 3 = 280px.
        var totalWidth = (mCheckBoxListStyle?.measuredWidth ?: 0) +
                (mCheckBoxStackStyle?.measuredWidth ?: 0) +
                (mCheckBoxNumberStyle?.measuredWidth ?: 0) -
                (mListImage?.measuredWidth ?: 0) -
                (mStackImage?.measuredWidth ?: 0) -
                (mNumberImage?.measuredWidth ?: 0)
        // Share the width left over by the check boxes' extras evenly among the three images
        totalWidth = (measuredWidth - totalWidth) / 3
        // When the extras reach or pass the group's width, the result is not positive and the
        // images keep their current sizes.
        if (totalWidth > 0) {
            var isNeedReMeasure = false
            val listParams = if (mListImage != null) mListImage!!.layoutParams else null
            // A missing image or missing layout params also sets the flag, even though no width is
            // assigned in that case.
            if (listParams == null || listParams.width != totalWidth) {
                listParams?.width = totalWidth
                mListImage?.layoutParams = listParams
                isNeedReMeasure = true
            }
            val stackParams = if (mStackImage != null) mStackImage!!.layoutParams else null
            if (stackParams == null || stackParams.width != totalWidth) {
                stackParams?.width = totalWidth
                mStackImage?.layoutParams = stackParams
                isNeedReMeasure = true
            }
            val numberParams = if (mNumberImage != null) mNumberImage!!.layoutParams else null
            if (numberParams == null || numberParams.width != totalWidth) {
                numberParams?.width = totalWidth
                mNumberImage?.layoutParams = numberParams
                isNeedReMeasure = true
            }
            // The second super.onMeasure call runs only when a width was changed or found missing.
            // When the widths already match the computed share, one pass is enough.
            if (isNeedReMeasure) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        }
    }

    /**
     * Only changes whose flags include CONFIG_SMALLEST_SCREEN_SIZE rerun initUI. Any other
     * configuration change keeps the current drawables and radii.
     */
    override fun onConfigurationChanged(changes: Int, newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (changes and ActivityInfo.CONFIG_SMALLEST_SCREEN_SIZE != 0) {
            initUI()
        }
    }
}
