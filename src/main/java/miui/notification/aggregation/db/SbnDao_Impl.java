/*
 * Implements SbnDao over a RoomDatabase. insert and delete bind an SbnEntity's fields through
 * entity adapters. deleteByCategory and updateCategory reuse shared prepared statements, acquired
 * on each call and released afterwards. Every write runs in a transaction that is ended in
 * finally, so a write that throws is not committed. getNotifications returns LiveData that reruns
 * its query whenever sbn_entity_table is invalidated.
 */
package miui.notification.aggregation.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * SbnDao over the database's open helper, in the form Room generates for it.
 */
public final class SbnDao_Impl implements SbnDao {
    /**
     * The adapters and shared statements are built once here and reused for every call.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<SbnEntity> __insertionAdapterOfSbnEntity;
    private final EntityDeletionOrUpdateAdapter<SbnEntity> __deletionAdapterOfSbnEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByCategory;
    private final SharedSQLiteStatement __preparedStmtOfUpdateCategory;

    public SbnDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSbnEntity = new EntityInsertionAdapter<SbnEntity>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE carries the interface's REPLACE conflict strategy; the column order
                // must match bind indexes 1 to 6.
                return "INSERT OR REPLACE INTO `sbn_entity_table` (`key`,`packageName`,`category`,`title`,`content`,`postTime`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, SbnEntity value) {
                // The key is NonNull, so it is bound directly; the text columns below may be null.
                stmt.bindString(1, value.getKey());
                bindNullable(stmt, 2, value.getPackageName());
                bindNullable(stmt, 3, value.getCategory());
                bindNullable(stmt, 4, value.getTitle());
                bindNullable(stmt, 5, value.getContent());
                stmt.bindLong(6, value.getPostTime());
            }
        };
        this.__deletionAdapterOfSbnEntity = new EntityDeletionOrUpdateAdapter<SbnEntity>(__db) {
            @Override
            protected String createQuery() {
                // Matches on the primary key alone, so a copy of a row whose other fields are
                // stale still deletes it.
                return "DELETE FROM `sbn_entity_table` WHERE `key` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, SbnEntity value) {
                stmt.bindString(1, value.getKey());
            }
        };
        this.__preparedStmtOfDeleteByCategory = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM sbn_entity_table WHERE category = ?";
            }
        };
        this.__preparedStmtOfUpdateCategory = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "UPDATE sbn_entity_table SET category = ? WHERE `key` = ?";
            }
        };
    }

    /**
     * A statement's bindString does not accept null, so null values are bound as SQL NULL instead.
     */
    private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public void insert(SbnEntity sbnEntity) {
        // Room's check that this blocking call is not made inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSbnEntity.insert(sbnEntity);
            // Marking success before endTransaction commits the write; if insert throws,
            // endTransaction runs without it and the write is rolled back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(SbnEntity sbnEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The returned row count is ignored, so deleting a row that is already gone does
            // nothing and raises no error.
            __deletionAdapterOfSbnEntity.handle(sbnEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByCategory(String category) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is bound before the transaction starts and released in finally, so
        // the next call can acquire it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCategory.acquire();
        // A null category binds NULL, and "category = NULL" matches no rows in SQL, so nothing is
        // deleted.
        bindNullable(_stmt, 1, category);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByCategory.release(_stmt);
        }
    }

    @Override
    public void updateCategory(String key, String category) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCategory.acquire();
        // category fills the SET placeholder (1) and key fills the WHERE placeholder (2), the
        // reverse of the method's argument order.
        bindNullable(_stmt, 1, category);
        bindNullable(_stmt, 2, key);
        __db.beginTransaction();
        try {
            // An unknown key updates zero rows without error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateCategory.release(_stmt);
        }
    }

    @Override
    public LiveData<List<SbnEntity>> getNotifications(String category) {
        final String _sql = "SELECT * FROM sbn_entity_table WHERE category = ? ORDER BY postTime DESC";
        // Placeholder count 1 for the single category argument.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (category == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, category);
        }
        // The callable runs again after every write to the table, including writes to other
        // categories, and each run produces a fresh list.
        return __db.getInvalidationTracker().createLiveData(new String[] {"sbn_entity_table"}, false, () -> {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // Column indexes are looked up by name on each run; OrThrow throws if a column is
                // missing.
                final int _key = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                final int _packageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
                final int _category = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                final int _title = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                final int _content = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                final int _postTime = CursorUtil.getColumnIndexOrThrow(_cursor, "postTime");
                // Sized up front to the cursor's row count.
                final List<SbnEntity> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    // Arguments follow SbnEntity's constructor order (key, packageName, category,
                    // title, content, postTime); a NULL text column reads as null.
                    _result.add(new SbnEntity(_cursor.getString(_key), _cursor.getString(_packageName),
                            _cursor.getString(_category), _cursor.getString(_title),
                            _cursor.getString(_content), _cursor.getLong(_postTime)));
                }
                return _result;
            } finally {
                // Closed even if reading a row throws.
                _cursor.close();
            }
        });
    }
}
