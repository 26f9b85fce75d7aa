/*
 * Holds one process-wide Room database stored in notification.db and exposes its usage DAO.
 * getInstance builds it on first use, with double-checked locking on the class. The builder
 * registers the schema 1 to 2 migration, which discards old usage data and recreates the table.
 */
package miui.notification.service.statistics.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class NotificationUsageDB extends RoomDatabase {

    private static final String DB_NAME = "notification.db";

    /**
     * Volatile so a thread that reads a non-null value outside the lock also sees a fully built
     * database.
     */
    private static volatile NotificationUsageDB sInstance;

    private static final Migration MIGRATION_1_2 = new Migration(1,2) {

        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // No rows are carried over: the table under both names is dropped, and
            // notification_usage is recreated empty with the version-2 columns.
            db.execSQL("drop table if exists NotificationUsageInfo");
            db.execSQL("drop table if exists notification_usage");
            db.execSQL("create table if not exists notification_usage (id integer primary key not null,"
                    + "pkgName text not null, latestSentTime integer not null,"
                    + "sentCount integer not null,avgSentDaily integer  not null,avgSentWeekly integer not null)");
        }
    };

    public static NotificationUsageDB getInstance(Context context) {
        if (sInstance == null) {
            synchronized (NotificationUsageDB.class) {
                // Checked again under the lock so that two threads passing the first test together
                // build only one database.
                if (sInstance == null) {
                    initDb(context);
                }
            }
        }
        return sInstance;
    }

    private static void initDb(Context context) {
        sInstance = (NotificationUsageDB) Room.databaseBuilder(context,
                        NotificationUsageDB.class, NotificationUsageDB.DB_NAME)
                .addMigrations(MIGRATION_1_2).build();
    }

    public abstract NotificationUsageDao getUsageDao();

}
