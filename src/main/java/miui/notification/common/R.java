package miui.notification.common;

public final class R {
    private R() {}

    public static final class string {
        private string() {}
        public static int app_name = 0x7f100044;
        public static int last_sent_time_second = 0x7f100119;
        public static int not_sent_recently = 0x7f10019f;
    }

    public static final class plurals {
        private plurals() {}
        public static int last_sent_time_day = 0x7f0e000f;
        public static int last_sent_time_hour = 0x7f0e0010;
        public static int last_sent_time_minute = 0x7f0e0011;
        public static int last_sent_time_month = 0x7f0e0012;
        public static int last_sent_time_week = 0x7f0e0013;
    }

    public static final class drawable {
        private drawable() {}
        public static int ic_app = 0x7f0800d5;
    }

    public static final class attr {
        private attr() {}
        public static int customPadding = 0x7f0401b1;
    }
}
