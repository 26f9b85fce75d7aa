/*
 * Hosts an internal test screen: on creation it inflates one layout resource, clears the title,
 * then runs two shared setup calls on itself.
 */
package miui.notification.management.fragment.settings;

import android.os.Bundle;

import miuix.appcompat.app.q_2;
import miuix.appcompat.app.w_2;

import utils.ActivityInitializer;

import res.Layouts;

public class AiNotificationInternalTestActivity extends q_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.ai_notification_internal_test_activity);
        // An empty string replaces the activity's default label.
        setTitle("");
        // Apply the library's and the app's common activity setup
        w_2.a(this);
        ActivityInitializer.INSTANCE.initialize(this);
    }
}
