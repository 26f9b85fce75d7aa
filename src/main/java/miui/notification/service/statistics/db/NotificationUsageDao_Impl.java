/*
 * Implements the usage DAO on Room's connection API. Inserts and updates go through adapters that
 * bind an info object's six fields in column order, while the deletes and the lookup prepare their
 * own statements. Every call runs blocking through DBUtil.performBlocking: the writes run as a
 * non-read-only transaction and the lookup as a read without one. Each prepared statement is
 * closed in a finally block.
 */
package miui.notification.service.statistics.db;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class NotificationUsageDao_Impl implements NotificationUsageDao {
    private final RoomDatabase __db;

    private final EntityInsertAdapter<NotificationUsageInfo> __insertAdapterOfNotificationUsageInfo;

    private final EntityDeleteOrUpdateAdapter<NotificationUsageInfo> __updateAdapterOfNotificationUsageInfo;

    public NotificationUsageDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfNotificationUsageInfo = new EntityInsertAdapter<NotificationUsageInfo>() {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an info whose id was never set gets
                // a new key. A non-zero id is used as given, and OR ABORT makes the insert fail if
                // that key already exists.
                return "INSERT OR ABORT INTO `notification_usage` (`id`,`pkgName`,`latestSentTime`,`sentCount`,`avgSentDaily`,`avgSentWeekly`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SQLiteStatement statement, NotificationUsageInfo value) {
                statement.bindLong(1, value.getId());
                // pkgName is NOT NULL in the table, so binding NULL here makes the statement fail
                // under OR ABORT.
                if (value.getPkgName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, value.getPkgName());
                }
                statement.bindLong(3, value.getLatestSentTime());
                statement.bindLong(4, value.getSentCount());
                statement.bindLong(5, value.getAvgSentDaily());
                statement.bindLong(6, value.getAvgSentWeekly());
            }
        };
        this.__updateAdapterOfNotificationUsageInfo = new EntityDeleteOrUpdateAdapter<NotificationUsageInfo>() {
            @Override
            public String createQuery() {
                // Rows are matched by id alone, and parameters 1 and 7 both take getId(), so the
                // key never changes. An info with id 0 matches no row that insertInfo created,
                // because that insert turns 0 into a new key.
                return "UPDATE OR ABORT `notification_usage` SET `id` = ?,`pkgName` = ?,`latestSentTime` = ?,`sentCount` = ?,`avgSentDaily` = ?,`avgSentWeekly` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SQLiteStatement statement, NotificationUsageInfo value) {
                statement.bindLong(1, value.getId());
                if (value.getPkgName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, value.getPkgName());
                }
                statement.bindLong(3, value.getLatestSentTime());
                statement.bindLong(4, value.getSentCount());
                statement.bindLong(5, value.getAvgSentDaily());
                statement.bindLong(6, value.getAvgSentWeekly());
                statement.bindLong(7, value.getId());
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public long insertInfo(NotificationUsageInfo info) {
        return DBUtil.performBlocking(__db, false, true, (__db) -> {
            // Returns the row id, which is the newly assigned key when the info's id was 0.
            return __insertAdapterOfNotificationUsageInfo.insertAndReturnId(__db,info);
        });
    }

    @Override
    public int updateUsageInfo(NotificationUsageInfo info) {
        return DBUtil.performBlocking(__db, false, true, (__db) -> {
            // handle returns the count of changed rows: 1 when a row with that id exists, 0
            // otherwise.
            return __updateAdapterOfNotificationUsageInfo.handle(__db, info);
        });
    }

    @Override
    public int clearTableData() {
        return DBUtil.performBlocking(__db, false, true, (_connection) -> {
                final String _sql = "delete from notification_usage";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    _stmt.step();
                    // Returns the changed-row count of the statement just stepped, which is the
                    // number of rows deleted.
                    return SQLiteConnectionUtil.getTotalChangedRows(_connection);
                } finally {
                    _stmt.close();
                }
            });
    }

    @Override
    public int deleteUsageInfo(String pkgName) {
        return DBUtil.performBlocking(__db, false, true, (_connection) -> {
            final String _sql = "delete from notification_usage where pkgName = ?";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // A null package binds NULL, and in SQL "pkgName = NULL" matches nothing, so the
                // call deletes no rows and returns 0.
                if (pkgName == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, pkgName);
                }
                _stmt.step();
                return SQLiteConnectionUtil.getTotalChangedRows(_connection);
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public NotificationUsageInfo queryNotificationInfo(String pkgName) {
        // Runs read-only and outside a transaction, unlike the write methods above.
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final String _sql = "select * from notification_usage where pkgName = ?";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                if (pkgName == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, pkgName);
                }
                // Columns are located by name, so the order from select * does not matter, and a
                // missing column throws before any row is read.
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfPkgName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pkgName");
                final int _columnIndexOfLatestSentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latestSentTime");
                final int _columnIndexOfSentCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sentCount");
                final int _columnIndexOfAvgSentDaily = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avgSentDaily");
                final int _columnIndexOfAvgSentWeekly = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avgSentWeekly");
                final NotificationUsageInfo _result;
                // Only the first matching row is read, so other rows with the same package are
                // ignored, and no match returns null.
                if (_stmt.step()) {
                    final String _tmpPkgName;
                    if (_stmt.isNull(_columnIndexOfPkgName)) {
                        _tmpPkgName = null;
                    } else {
                        _tmpPkgName = _stmt.getText(_columnIndexOfPkgName);
                    }
                    final long _tmpLatestSentTime;
                    _tmpLatestSentTime = _stmt.getLong(_columnIndexOfLatestSentTime);
                    final int _tmpSentCount;
                    // INTEGER columns hold 64-bit values but are narrowed to int here, so anything
                    // above Integer.MAX_VALUE wraps.
                    _tmpSentCount = (int) (_stmt.getLong(_columnIndexOfSentCount));
                    // This constructor leaves id and both averages at 0, and the setters below
                    // fill them from the row.
                    _result = new NotificationUsageInfo(_tmpPkgName,_tmpLatestSentTime,_tmpSentCount);
                    _result.setId((int) (_stmt.getLong(_columnIndexOfId)));
                    _result.setAvgSentDaily((int) (_stmt.getLong(_columnIndexOfAvgSentDaily)));
                    _result.setAvgSentWeekly((int) (_stmt.getLong(_columnIndexOfAvgSentWeekly)));
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }
}
