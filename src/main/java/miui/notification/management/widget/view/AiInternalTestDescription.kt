/*
 * A preference row whose bound view has two buttons and a status icon. The positive button leaves
 * the screen and then records AI state 1 through AiManager, while the negative button only leaves.
 * The icon is chosen from AiManager's current state each time the row is bound. Leaving happens
 * only when the context is an Activity.
 */
package miui.notification.management.widget.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.preference.PreferenceViewHolder
import miui.notification.common.preference.TransparentPreference
import ai.AiManager
import res.R

class AiInternalTestDescription : TransparentPreference {

    /**
     * Holds the constructor's context, which the button actions cast to Activity.
     */
    private var context: Context

    constructor(ctx: Context) : this(ctx, null)

    constructor(ctx: Context, attributes: AttributeSet?) : this(ctx, attributes, 0)

    constructor(
        ctx: Context, attributes: AttributeSet?, defStyleAttr: Int
    ) : super(ctx, attributes, defStyleAttr) {
        context = ctx
    }

    fun goBack() {
        (context as? android.app.Activity)?.onBackPressed()
    }

    fun exitWithFlag() {
        (context as? android.app.Activity)?.onBackPressed()
        // This runs after the back press, even when the context is not an Activity.
        AiManager.setAiState(context = context, number = 1)
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        with(holder.itemView) {
            setPadding(0, 0, 0, 0)

            bindButtons(this)

            // The casts here and in bindButtons throw if the layout lacks these views or they have
            // other types.
            val statusIcon = findViewById<View>(R.id.statusIcon) as ImageView
            val iconResId = getStatusIconRes()
            statusIcon.setImageResource(iconResId)
        }
    }

    fun bindButtons(view: View) {
        val positiveButton = view.findViewById<View>(R.id.positiveButton) as Button
        val negativeButton = view.findViewById<View>(R.id.negativeButton) as Button

        positiveButton.setOnClickListener { exitWithFlag() }
        negativeButton.setOnClickListener { goBack() }
    }

    fun getStatusIconRes(): Int {
        // State one is checked first, so if both checks are true, the state one icon is used.
        return when {
            AiManager.isStateOne() -> R.drawable.statusIconOne
            AiManager.isStateTwo() -> R.drawable.statusIconTwo
            else -> R.drawable.statusIconDefault
        }
    }
}
