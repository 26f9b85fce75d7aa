/*
 * String constants for reaching the notification-usage content providers. Full URIs are built by
 * joining a scheme, an authority and a table name. Column names, method names and argument keys
 * for the usage table sit in the nested class.
 */
package miui.notification.common.constants;

public class ProviderContants {

    public static final String SCHEME_CONTENT = "content://";

    public static final String AUTHORITY = "com.miui.notification.provider";
    public static final String URI_NOTIFICATION_CENTER
            = SCHEME_CONTENT + AUTHORITY;

    public static final String AUTHORITY_VER2 = "com.miui.notification.notificationUsage";

    public static final class TableNotificationUsage {
        public static final String TABLE_NAME = "notification_usage";

        public static final String URI_NOTIFICATION_USAGE
                = URI_NOTIFICATION_CENTER + "/" + TABLE_NAME;

        public static final String URI_NOTIFICATION_USAGE_VER2
                = SCHEME_CONTENT + AUTHORITY_VER2  + "/" + TABLE_NAME;

        public static final String COLUMN_ID = "id";

        public static final String COLUMN_PKG_NAME = "pkgName";

        public static final String COLUMN_LATEST_SENT_TIME = "latestSentTime";

        public static final String COLUMN_SENT_COUNT = "sentCount";

        public static final String COLUMN_AVG_SENT_DAILY = "avgSentDaily";

        public static final String COLUMN_AVG_SENT_WEEKLY = "avgSentWeekly";

        public static final String CHANNEL_ID_NOTIFICATION = "id_notification_center";

        public static final String PARAM_NOTIFICATION_USAGE_INFO = "notificationUsageInfoList";

        public static final String METHOD_UPDATE_NOTIFICATION_USAGE_INFO
                = "updateNotificationUsageInfo";

        public static final String METHOD_QUERY_NOTIFICATION_USAGE_INFO
                = "queryNotificationUsageInfo";

        public static final String METHOD_CLEAR_USAGE_INFO_WHEN_REMOVED
                = "clearPkgUsageInfoWhenRemoved";

        public static final String ARG_PACKAGE_UID = "uid";

        /**
         * Same "packageName" value as PARAM_PKG_NAME below, so the two keys cannot be told apart
         * at runtime.
         */
        public static final String ARG_PACKAGE_NAME = "packageName";

        public static final String PARAM_PKG_NAME = "packageName";

        private TableNotificationUsage() {}
    }

    private ProviderContants() {}
}
