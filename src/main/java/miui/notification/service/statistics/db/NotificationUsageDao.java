/*
 * Inserts, updates, deletes and looks up per-package notification usage rows.
 */
package miui.notification.service.statistics.db;

public interface NotificationUsageDao {

    long insertInfo(NotificationUsageInfo info);

    int updateUsageInfo(NotificationUsageInfo info);

    int clearTableData();

    int deleteUsageInfo(String pkgName);

    NotificationUsageInfo queryNotificationInfo(String pkgName);
}
