/*
 * Preference that shows a custom description layout in which the feedback phrase becomes a
 * colored, tappable link. onCreateView inflates the layout and builds the link, and onBindView
 * then resets the vertical padding each time the view is bound. The link is placed by finding the
 * feedback string inside the description string, so both resources must agree in every language.
 */
package miui.notification.aggregation.ui.view;

import android.content.Context;
import android.preference.Preference;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import aggregation.resources.Colors;
import aggregation.resources.Dimens;
import aggregation.resources.Ids;
import aggregation.resources.Layouts;
import aggregation.resources.Strings;

import notification.aggregation.ui.view.FeedbackSpan;

public class AggregateDescription extends Preference {
    public Context context;

    public AggregateDescription(Context context) {
        this(context, null);
    }

    public AggregateDescription(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AggregateDescription(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.context = context;
    }

    /**
     * Example: description "Tap Feedback to report" with link "Feedback" gives indexOf 4 and
     * length 12, so the span covers characters 4 to 11.
     */
    public final void setupFeedbackLink(View view) {
        String linkText = this.context.getString(Strings.feedback);
        String descriptionText = this.context.getString(Strings.notification_aggregate_description2);
        int indexOf = descriptionText.indexOf(linkText);
        int length = linkText.length() + indexOf;
        // If the phrase is missing, for example in a translation that words it differently, the
        // text view is left untouched.
        if (indexOf >= 0) {
            SpannableString spannableString = new SpannableString(descriptionText);
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the link
            // does not extend it.
            spannableString.setSpan(new FeedbackSpan(this), indexOf, length, 33);
            spannableString.setSpan(new ForegroundColorSpan(this.context.getColor(Colors.aggregate_feedback_link_color)), indexOf, length, 33);
            TextView textView = (TextView) view.findViewById(Ids.feedback);
            textView.setText(spannableString);
            // Without LinkMovementMethod the clickable span would never receive taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // Transparent highlight, so tapping the link does not flash a background.
            textView.setHighlightColor(0);
            // 0 is the simple break strategy, which avoids the rebalanced wrapping of the
            // high-quality strategy.
            textView.setBreakStrategy(0);
        }
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        // Keeps the horizontal padding and replaces only the top and bottom with the shared
        // dimension.
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        int dimensionPixelOffset = this.context.getResources().getDimensionPixelOffset(Dimens.preference_text_padding_top_bottom);
        view.setPadding(paddingLeft, dimensionPixelOffset, paddingRight, dimensionPixelOffset);
    }

    @Override
    public View onCreateView(ViewGroup viewGroup) {
        // The default view is discarded; the custom layout is returned instead and gets its link
        // built once per created view.
        super.onCreateView(viewGroup);
        View inflate = LayoutInflater.from(this.context).inflate(Layouts.aggregate_description, viewGroup, false);
        setupFeedbackLink(inflate);
        return inflate;
    }
}
