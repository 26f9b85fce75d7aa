/*
 * A preference row with a block of linked privacy text. On each bind it clears the row padding and
 * fills the privacy_text_with_link TextView from an HTML string resource, chosen by the preference
 * key and formatted with the current locale. Links stay clickable through LinkMovementMethod. The
 * companion helper removeUnderLine recolors them and hides their underline.
 */
package miui.notification.management.widget.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.preference.PreferenceViewHolder

import java.util.Locale

import miui.notification.common.preference.TransparentPreference
import miui.notification.management.R

class AiDescription(private var ctx: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    TransparentPreference(ctx, attrs, defStyleAttr) {

    constructor(ctx: Context, attrs: AttributeSet?) : this(ctx, attrs, 0)

    constructor(ctx: Context) : this(ctx, null)

    @SuppressLint("StringFormatInvalid")
    private fun setupFeedback(view: View) {
        val privacyLinkTv = view.findViewById<View>(R.id.privacy_text_with_link) as TextView
        // TextUtils.equals also accepts a null key: only "notification_ai_description" selects
        // privacy_text_with_link, and any other key, null included, selects ai_public_link.
        val stringRes = if (TextUtils.equals(
                key,
                "notification_ai_description"
            )
        ) R.string.privacy_text_with_link else R.string.ai_public_link
        // Locale.getDefault().toString(), such as en_US, fills the string's format argument before
        // Html.fromHtml turns its markup, anchors included, into URLSpans.
        val ssb = SpannableStringBuilder(
            Html.fromHtml(
                ctx.resources.getString(
                    stringRes, Locale.getDefault().toString()
                )
            )
        )
        removeUnderLine(ssb, ctx)
        privacyLinkTv.text = ssb
        // Without a movement method the URLSpans would still be drawn, but tapping them would do
        // nothing.
        privacyLinkTv.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val view = holder.itemView
        // All four paddings are zeroed on every bind.
        view.setPadding(0, 0, 0, 0)
        setupFeedback(view)
    }

    companion object {
        /**
         * Works in place and returns the same builder. Each URLSpan is kept, so it still handles
         * clicks. Over its range the helper lays an UnderlineSpan that turns the underline off and
         * a color span. With no URLSpans the loop does nothing.
         */
        fun removeUnderLine(
            ssb: SpannableStringBuilder,
            context: Context
        ): SpannableStringBuilder {
            val urlSpans = ssb.getSpans(0, ssb.length, URLSpan::class.java)
            for (urlSpan in urlSpans) {
                val start = ssb.getSpanStart(urlSpan)
                val end = ssb.getSpanEnd(urlSpan)
                val colorSpan =
                    ForegroundColorSpan(context.getColor(R.color.fold_feedback_link_color))
                val underSpan = object : UnderlineSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        // Draw state is overridden instead of the URLSpan being removed, so only
                        // the look changes and the link behavior stays.
                        ds.isUnderlineText = false
                    }
                }
                ssb.setSpan(underSpan, start, end, 0)
                ssb.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return ssb
        }
    }
}
