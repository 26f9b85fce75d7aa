/*
 * A link span that, when tapped, opens the feedback screen of a separate bug-report package,
 * started from the context of the preference it was made for.
 */
package notification.aggregation.ui.view;

import android.content.Intent;
import android.preference.Preference;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The "feedback" link of a description preference: opens the maker's feedback page.
 */
public class FeedbackSpan extends ClickableSpan {
    private final Preference preference;

    public FeedbackSpan(Preference preference) {
        this.preference = preference;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setClassName("com.miui.bugreport", "com.miui.bugreport.ui.FeedbackActivity");
        // NEW_TASK lets the preference's context start an activity outside any task of its own;
        // CLEAR_TASK drops whatever that task already held, so the feedback screen opens alone.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        preference.getContext().startActivity(intent);
    }
}
