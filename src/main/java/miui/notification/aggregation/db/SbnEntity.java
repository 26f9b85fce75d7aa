package miui.notification.aggregation.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * One stored notification of the aggregated list: a row of sbn_entity_table. The key is the
 * notification's key, so a notification posted again replaces its row.
 */
@Entity(tableName = "sbn_entity_table")
public class SbnEntity {
    @PrimaryKey
    @NonNull
    private final String key;
    private final String packageName;
    private String category;
    private final String title;
    private final String content;
    private final long postTime;

    public SbnEntity(@NonNull String key, String packageName, String category, String title,
            String content, long postTime) {
        this.key = key;
        this.packageName = packageName;
        this.category = category;
        this.title = title;
        this.content = content;
        this.postTime = postTime;
    }

    @NonNull
    public String getKey() {
        return key;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getPostTime() {
        return postTime;
    }

    /** Rows read again from the store stand for the same notification when all columns match. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SbnEntity)) return false;
        SbnEntity other = (SbnEntity) o;
        return postTime == other.postTime && key.equals(other.key)
                && Objects.equals(packageName, other.packageName)
                && Objects.equals(category, other.category) && Objects.equals(title, other.title)
                && Objects.equals(content, other.content);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
