/*
 * Shows two notification-style preview images in a preference row and picks their drawables by
 * device form and orientation. onBindViewHolder finds both ImageViews in the bound row and fills
 * them through initUI. update reruns initUI on the views kept from the last bind, so it has an
 * effect only after a bind has happened.
 */
package miui.notification.management.fragment

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.widget.ImageView

import androidx.preference.PreferenceViewHolder

import miui.notification.common.preference.TransparentPreference
import miui.notification.common.util.AppUtil
import miui.notification.common.util.SystemUtils
import miui.notification.management.R

class SettingsDescription : TransparentPreference {

    constructor(ctx: Context, attributes: AttributeSet?, defStyleAttr: Int) : super(ctx, attributes, defStyleAttr)
    constructor(ctx: Context, attributes: AttributeSet?) : this(ctx, attributes, 0)
    constructor(ctx: Context) : this(ctx, null)

    /**
     * Both stay null until the first bind, and the safe calls in initUI make it do nothing before
     * then.
     */
    private var mMiuiStyle: ImageView? = null
    private var mAndroidStyle: ImageView? = null

    /**
     * Pad is checked before fold, so a device that reports both gets the pad images. Orientation
     * is read from the application context's configuration, not from this preference's context,
     * and only pads and large folds use it. Small folds and all other devices get one pair of
     * images whatever the orientation.
     */
    fun initUI() {
        if (SystemUtils.isPadDevice()) {
            val isLand = AppUtil.getContext().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            if (isLand) {
                mMiuiStyle?.setImageResource(R.drawable.notification_miui_style_pad_land)
                mAndroidStyle?.setImageResource(R.drawable.notification_android_style_pad_land)
            } else {
                mMiuiStyle?.setImageResource(R.drawable.notification_miui_style_pad_port)
                mAndroidStyle?.setImageResource(R.drawable.notification_android_style_pad_port)
            }
        } else if (SystemUtils.isFoldDevice()) {
            if (SystemUtils.isFoldLarge()) {
                val isLand = AppUtil.getContext().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                if (isLand){
                    mMiuiStyle?.setImageResource(R.drawable.notification_miui_style_fold_large_land)
                    mAndroidStyle?.setImageResource(R.drawable.notification_android_style_fold_large_land)
                }else{
                    mMiuiStyle?.setImageResource(R.drawable.notification_miui_style_fold_large_port)
                    mAndroidStyle?.setImageResource(R.drawable.notification_android_style_fold_large_port)
                }
            } else {
                mMiuiStyle?.setImageResource(R.drawable.notification_miui_style_fold_small)
                mAndroidStyle?.setImageResource(R.drawable.notification_android_style_fold_small)
            }
        }else{
            mMiuiStyle?.setImageResource(R.drawable.notification_miui_style)
            mAndroidStyle?.setImageResource(R.drawable.notification_android_style)
        }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val view = holder.itemView
        // The views are looked up again on every bind because the list can bind this preference to
        // a different recycled row.
        mMiuiStyle = view.findViewById(R.id.iv_miui_style)
        mAndroidStyle = view.findViewById(R.id.iv_android_style)
        initUI()
    }

    /**
     * Reapplies the drawables to the last bound views, and requestLayout lets them remeasure
     * because the new images may differ in size.
     */
    fun update() {
        initUI()
        mMiuiStyle?.requestLayout()
        mAndroidStyle?.requestLayout()
    }
}
