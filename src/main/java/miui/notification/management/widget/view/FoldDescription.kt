/*
 * A preference row showing the notification_fold_description3 text in the feedback TextView. The
 * first occurrence of the feedback string in it becomes a colored clickable span. The span starts
 * a feedback activity, named by explicit package and class, in a fresh task. On each bind, the
 * row's top and bottom padding come from a dimension resource and its side padding is kept.
 */
package miui.notification.management.widget.view

import android.content.Context
import android.content.Intent
import android.graphics.text.LineBreaker
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.preference.PreferenceViewHolder

import miui.notification.common.preference.TransparentPreference
import miui.notification.management.R

class FoldDescription(private var ctx: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    TransparentPreference(ctx, attrs, defStyleAttr) {

    constructor(ctx: Context, attrs: AttributeSet?) : this(ctx, attrs, 0)

    constructor(ctx: Context) : this(ctx, null)

    private fun setupFeedback(view: View) {
        val feedback = ctx.getString(R.string.feedback)
        val description = ctx.getString(R.string.notification_fold_description3)
        // Only the first match is used; e.g. description "Tap Feedback to report" with feedback
        // "Feedback" gives start 4 and end 12.
        val startIndex = description.indexOf(feedback)
        val endIndex = startIndex + feedback.length
        // If a translation lacks the feedback word, the TextView keeps the text from its layout.
        if (startIndex < 0) {
            return
        }
        val ssb = SpannableString(description)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(Intent.ACTION_MAIN)
                intent.setClassName("com.miui.bugreport", "com.miui.bugreport.ui.FeedbackActivity")
                // NEW_TASK is needed because ctx may be a non-Activity context; CLEAR_TASK clears
                // the target task before launch.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                ctx.startActivity(intent)
            }
        }
        ssb.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val colorSpan = ForegroundColorSpan(ctx.getColor(R.color.fold_feedback_link_color))
        ssb.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val tv = view.findViewById<View>(R.id.feedback) as TextView
        tv.text = ssb
        tv.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight means a tapped link shows no selection background.
        tv.highlightColor = 0
        // The simple strategy breaks lines greedily instead of balancing their lengths.
        tv.breakStrategy = LineBreaker.BREAK_STRATEGY_SIMPLE
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val view = holder.itemView
        // The side paddings are read back so that only the top and bottom are replaced.
        val paddingLeft = view.paddingLeft
        val paddingRight = view.paddingRight
        val paddingTopBottom =
            ctx.resources.getDimensionPixelOffset(R.dimen.preference_text_padding_top_bottom)
        view.setPadding(paddingLeft, paddingTopBottom, paddingRight, paddingTopBottom)
        setupFeedback(view)
    }
}
