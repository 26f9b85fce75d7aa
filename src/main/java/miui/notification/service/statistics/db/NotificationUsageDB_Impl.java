/*
 * Supplies Room with the concrete database for NotificationUsageDB at schema version 2.
 * createOpenDelegate provides the callbacks Room runs on a connection: create the table and record
 * the identity hash, clear FTS sync triggers before migrating, start invalidation tracking on
 * open, and check that the file's notification_usage table matches the expected six columns.
 * getUsageDao builds one DAO per database instance on first use and returns that same instance
 * afterwards.
 */
package miui.notification.service.statistics.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NotificationUsageDB_Impl extends NotificationUsageDB {
    private volatile NotificationUsageDao _notificationUsageDao;

    @Override
    public RoomOpenDelegate createOpenDelegate() {
        // Version 2 matches the migration target, and the first hash string is also written into
        // room_master_table below, so the two must stay identical.
        final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(2, "3b57adf1a6ccd6f075e4622747bb7d28", "9c41cd7d15b52f42ce645ad304095979") {
            @Override
            public void createAllTables(SQLiteConnection _db) {
                // Because id is AUTOINCREMENT, an insert that binds NULL for id receives a new key
                // from SQLite.
                SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `notification_usage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pkgName` TEXT NOT NULL, `latestSentTime` INTEGER NOT NULL, `sentCount` INTEGER NOT NULL, `avgSentDaily` INTEGER NOT NULL, `avgSentWeekly` INTEGER NOT NULL)");
                SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed row id 42 with INSERT OR REPLACE keeps exactly one identity row even
                // if this runs more than once.
                SQLite.execSQL(_db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3b57adf1a6ccd6f075e4622747bb7d28')");
            }

            @Override
            public void dropAllTables(SQLiteConnection _db) {
                // Only the data table is dropped, and room_master_table stays in place.
                SQLite.execSQL(_db, "DROP TABLE IF EXISTS `notification_usage`");
            }

            @Override
            public void onCreate(SQLiteConnection _db) {
            }

            @Override
            public void onOpen(SQLiteConnection _db) {
                // Starts the invalidation tracker on each opened connection, using the
                // notification_usage setup from createInvalidationTracker.
                NotificationUsageDB_Impl.this.internalInitInvalidationTracker(_db);
            }

            @Override
            public void onPreMigrate(SQLiteConnection _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SQLiteConnection _db) {
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection _db) {
                final HashMap<String, TableInfo.Column> _columnsNotificationUsage = new HashMap<String, TableInfo.Column>(6);
                // Arguments are the name, declared type, not-null flag, primary-key position (1
                // for id, 0 for the other columns), no default, and the created-from-entity
                // origin.
                _columnsNotificationUsage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsNotificationUsage.put("pkgName", new TableInfo.Column("pkgName", "TEXT", true, 0, null, 1));
                _columnsNotificationUsage.put("latestSentTime", new TableInfo.Column("latestSentTime", "INTEGER", true, 0, null, 1));
                _columnsNotificationUsage.put("sentCount", new TableInfo.Column("sentCount", "INTEGER", true, 0, null, 1));
                _columnsNotificationUsage.put("avgSentDaily", new TableInfo.Column("avgSentDaily", "INTEGER", true, 0, null, 1));
                _columnsNotificationUsage.put("avgSentWeekly", new TableInfo.Column("avgSentWeekly", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationUsage = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNotificationUsage = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNotificationUsage = new TableInfo("notification_usage", _columnsNotificationUsage, _foreignKeysNotificationUsage, _indicesNotificationUsage);
                // Reads the live table's columns, foreign keys and indices, and equality needs all
                // three to match, so a column renamed or retyped outside Room fails validation.
                final TableInfo _existingNotificationUsage = TableInfo.read(_db, "notification_usage");
                if (!_infoNotificationUsage.equals(_existingNotificationUsage)) {
                    // The failure text includes both descriptions so the mismatch shows what was
                    // expected next to what the file holds.
                    return new RoomOpenDelegate.ValidationResult(false, "notification_usage(miui.notification.service.statistics.db.NotificationUsageInfo).\n"
                            + " Expected:\n" + _infoNotificationUsage + "\n"
                            + " Found:\n" + _existingNotificationUsage);
                }
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
        return _openDelegate;
    }

    @Override
    public void clearAllTables() {
        // False means no foreign-key handling is done during the clear, and only
        // notification_usage is emptied.
        super.performClear(false, "notification_usage");
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // With no shadow tables or views, notification_usage is the only watched table.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notification_usage");
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> typeConverters) {
        // There are no automatic migrations, so MIGRATION_1_2 registered in NotificationUsageDB is
        // the only upgrade step.
        return new ArrayList<Migration>();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConDao = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO needs no type converters, and its list is empty.
        _typeConDao.put(NotificationUsageDao.class, NotificationUsageDao_Impl.getRequiredConverters());
        return _typeConDao;
    }

    @Override
    public NotificationUsageDao getUsageDao() {
        // The unlocked read skips locking once the DAO exists, and the volatile field guarantees
        // the object it returns is fully built.
        if (_notificationUsageDao != null) {
            return _notificationUsageDao;
        } else {
            synchronized(this) {
                // Checked again under the monitor so that concurrent first callers share a single
                // DAO.
                if(_notificationUsageDao == null) {
                    _notificationUsageDao = new NotificationUsageDao_Impl(this);
                }
                return _notificationUsageDao;
            }
        }
    }
}
