/*
 * Provides the Room database for the single table sbn_entity_table. It builds the SQLite open
 * helper, sets up change tracking for that table, wipes the table on request, and hands out one
 * shared data-access object. Callers get the DAO through sbnDao(), which creates it lazily on
 * first use.
 */
package miui.notification.aggregation.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

public final class SbnDatabase_Impl extends SbnDatabase {
    /**
     * Volatile so the unlocked first check in sbnDao() sees a fully built instance published by
     * another thread.
     */
    public volatile SbnDao _sbnDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The two strings are handed to RoomOpenHelper exactly as given and must be kept as they
        // are.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new SbnOpenCallback(this, 1), "df12a24ca4dbc94ba7d0ec2c891d26dd", "a187661e5fd90e5c1f77f77ff939ce2c");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(_openCallback);
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so observers can track only the one named table.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "sbn_entity_table");
    }

    @Override
    public void clearAllTables() {
        // Room throws if this runs on the main thread, because the delete and VACUUM below block
        // on disk I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            database.execSQL("DELETE FROM `sbn_entity_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends so the write-ahead log is flushed into the main file
            // before compaction.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so it is skipped while an enclosing
            // transaction is still open.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SbnDao sbnDao() {
        SbnDao dao;
        // Fast path without locking once the DAO exists; the locked re-check stops two threads
        // from each building one.
        if (this._sbnDao != null) {
            return this._sbnDao;
        }
        synchronized (this) {
            if (this._sbnDao == null) {
                this._sbnDao = new SbnDao_Impl(this);
            }
            dao = this._sbnDao;
        }
        return dao;
    }
}
