package res;

/** Layout ids under the names the code reads, pointed at the app's R. */
public final class Layouts {
    public static final int ai_notification_internal_test_activity =
            com.miui.notification.R.layout.ai_notification_internal_test_activity;

    private Layouts() {
    }
}
