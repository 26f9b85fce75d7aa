package miui.notification.aggregation.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Access to sbn_entity_table (SbnDao_Impl is the implementation SbnDatabase_Impl hands out).
 */
@Dao
public interface SbnDao {
    /** Stores a posted notification; one posted again under the same key replaces its row. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SbnEntity sbnEntity);

    @Delete
    void delete(SbnEntity sbnEntity);

    @Query("DELETE FROM sbn_entity_table WHERE category = :category")
    void deleteByCategory(String category);

    @Query("UPDATE sbn_entity_table SET category = :category WHERE `key` = :key")
    void updateCategory(String key, String category);

    /** The rows of one category, newest first, observed while the table changes. */
    @Query("SELECT * FROM sbn_entity_table WHERE category = :category ORDER BY postTime DESC")
    LiveData<List<SbnEntity>> getNotifications(String category);
}
