/*
 * A delegate for Room's open helper. It creates the table in a new database file and drops it on a
 * destructive migration. After each open it starts the invalidation tracker, and before use it
 * checks the table on disk against the expected columns. The version given to super is the schema
 * version the helper compares with the one stored in the file.
 */
package miui.notification.aggregation.db;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.driver.SupportSQLiteConnection;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates, opens and checks sbn_entity_table for SbnDatabase_Impl, in the form Room generates.
 */
public final class SbnOpenCallback extends RoomOpenHelper.Delegate {
    private final SbnDatabase_Impl database;

    public SbnOpenCallback(SbnDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Must agree with onValidateSchema and with SbnDao_Impl's INSERT column list: key is the
        // NOT NULL primary key and postTime is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sbn_entity_table` (`key` TEXT NOT NULL, `packageName` TEXT, `category` TEXT, `title` TEXT, `content` TEXT, `postTime` INTEGER NOT NULL, PRIMARY KEY(`key`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS keeps the drop from failing on a file that lacks the table.
        db.execSQL("DROP TABLE IF EXISTS `sbn_entity_table`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // What RoomDatabase.internalInitInvalidationTracker does; that method is protected, so this
        // delegate, which is not an inner class of the database, calls the tracker directly. It
        // lets LiveData of sbn_entity_table follow writes.
        database.getInvalidationTracker().internalInit$room_runtime(new SupportSQLiteConnection(db));
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(6);
        // Arguments are name, type, notNull, position in the primary key, default value and
        // origin; key is position 1, and 0 in the other columns means they are not part of the
        // key.
        columns.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("postTime", new TableInfo.Column("postTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys and no indices are expected, so an index added to the table on disk
        // fails validation.
        final TableInfo expected = new TableInfo("sbn_entity_table", columns, new HashSet<>(0), new HashSet<>(0));
        final TableInfo existing = TableInfo.read(db, "sbn_entity_table");
        // Any difference in columns, types, nullability or key fails; the message shows both forms
        // for the open helper to report.
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false, "sbn_entity_table(miui.notification.aggregation.db.SbnEntity).\n"
                    + " Expected:\n" + expected + "\n"
                    + " Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
