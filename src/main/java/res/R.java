package res;

/** The ids that the AI internal-test page reads, pointed at the app's R. */
public final class R {
    private R() {
    }

    public static final class id {
        public static final int statusIcon = com.miui.notification.R.id.statusIcon;
        public static final int positiveButton = com.miui.notification.R.id.positiveButton;
        public static final int negativeButton = com.miui.notification.R.id.negativeButton;

        private id() {
        }
    }

    public static final class drawable {
        public static final int statusIconOne = com.miui.notification.R.drawable.ai_status_one;
        public static final int statusIconTwo = com.miui.notification.R.drawable.ai_status_two;
        public static final int statusIconDefault = com.miui.notification.R.drawable.ai_status_default;

        private drawable() {
        }
    }
}
