package res;

/** Preference XML ids under the names the code reads, pointed at the app's R. */
public final class XmlResources {
    public static final int ai_notification_internal_test_preferences =
            com.miui.notification.R.xml.ai_notification_internal_test_preferences;

    private XmlResources() {
    }
}
