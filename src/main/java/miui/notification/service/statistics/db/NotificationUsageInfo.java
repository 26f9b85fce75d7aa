/*
 * Carries one app's notification usage: the row id, package name, latest send time, total count,
 * and daily and weekly averages. The DAO binds this object to the notification_usage table and
 * reads it back from there. It can also be built from ContentValues keyed by the column names. As
 * a Parcelable it crosses process boundaries, with writeToParcel and the Parcel constructor using
 * the same field order.
 */
package miui.notification.service.statistics.db;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * This model class is used to record how many notifications an app sends,
 * together with its daily and weekly averages.
 */
public class NotificationUsageInfo implements Parcelable {

    /**
     * Format used by toString, where each %s receives a value already converted to a string.
     */
    private static final String MODEL = "NotificationUsageInfo:"
            + "[pkaName=%s,latestSentTime=%s,"
            + "sentCount=%s,avgSentDaily=%s,avgSentWeekly=%s]";

    /**
     * The row key stays 0 until set, and the DAO's insert treats 0 as a request for a new key.
     */
    private int id;

    /**
     * The app package name.
     */
    private String pkgName;

    /**
     * The timestamp for the latest time when this app was notified to user.
     */
    private long latestSentTime;

    /**
     * The total number of this app notified to user.
     */
    private int sentCount;

    /**
     * The daily average of sent notifications of this app.
     */
    private int avgSentDaily;

    /**
     * The weekly average of sent notifications of this app.
     */
    private int avgSentWeekly;

    /**
     * id stays 0 here, so inserting this object assigns it a new key.
     */
    public NotificationUsageInfo(String pkgName, long latestSentTime, int sentCount,
                                 int avgSentDaily, int avgSentWeekly) {
        this.pkgName = pkgName;
        this.latestSentTime = latestSentTime;
        this.sentCount = sentCount;
        this.avgSentDaily = avgSentDaily;
        this.avgSentWeekly = avgSentWeekly;
    }

    /**
     * id and both averages default to 0.
     */
    public NotificationUsageInfo(String pkgName, long latestSentTime, int sentCount) {
        this.pkgName = pkgName;
        this.latestSentTime = latestSentTime;
        this.sentCount = sentCount;
    }

    /**
     * pkgName starts as "" so that a default-built object does not bind NULL into the NOT NULL
     * column.
     */
    public NotificationUsageInfo() {
        pkgName = "";
    }

    public NotificationUsageInfo(Parcel parcel) {
        // The read order must match writeToParcel exactly, because swapping two reads shifts every
        // later field.
        id = parcel.readInt();
        pkgName = parcel.readString();
        latestSentTime = parcel.readLong();
        sentCount = parcel.readInt();
        avgSentDaily = parcel.readInt();
        avgSentWeekly = parcel.readInt();
    }

    public int getAvgSentDaily() {
        return avgSentDaily;
    }

    public int getAvgSentWeekly() {
        return avgSentWeekly;
    }

    public int getId() {
        return id;
    }

    public long getLatestSentTime() {
        return latestSentTime;
    }

    public String getPkgName() {
        return pkgName;
    }

    public int getSentCount() {
        return sentCount;
    }

    public void setAvgSentDaily(int avgSentDaily) {
        this.avgSentDaily = avgSentDaily;
    }

    public void setAvgSentWeekly(int avgSentWeekly) {
        this.avgSentWeekly = avgSentWeekly;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLatestSentTime(long latestSentTime) {
        this.latestSentTime = latestSentTime;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setSentCount(int sentCount) {
        this.sentCount = sentCount;
    }

    @Override
    public String toString() {
        // For example, package "a", time 5, count 3 and averages 1 and 0 produce
        // NotificationUsageInfo:[pkaName=a,latestSentTime=5,sentCount=3,avgSentDaily=1,avgSentWeekly=0].
        return String.format(MODEL, pkgName, String.valueOf(latestSentTime),
                String.valueOf(sentCount), String.valueOf(avgSentDaily), String.valueOf(avgSentWeekly));
    }

    public static NotificationUsageInfo fromContentValues(ContentValues values) {
        // An absent pkgName key returns null. A key that is present with a null value still builds
        // an object, with "" as the package name.
        if (!values.containsKey("pkgName")) {
            return null;
        }
        // id is not read from the values and stays 0, so inserting the result assigns a new key.
        NotificationUsageInfo info = new NotificationUsageInfo();

        String pkgName = values.getAsString("pkgName");
        info.setPkgName(pkgName == null ? "" : pkgName);

        // getAsLong converts numbers and numeric strings, and it returns null for a missing key or
        // an unparsable string, which falls back to 0 here.
        Long sentTime = values.getAsLong("latestSentTime");
        if (sentTime != null) {
            info.setLatestSentTime(sentTime);
        } else {
            info.setLatestSentTime(0);
        }

        // The counts follow the same fallback to 0, and getAsInteger narrows larger numbers with
        // intValue.
        Integer count = values.getAsInteger("sentCount");
        if (count != null) {
            info.setSentCount(count);
        } else {
            info.setSentCount(0);
        }

        Integer avgCount = values.getAsInteger("avgSentDaily");
        if (avgCount != null) {
            info.setAvgSentDaily(avgCount);
        } else {
            info.setAvgSentDaily(0);
        }

        Integer weekAvgCount = values.getAsInteger("avgSentWeekly");
        if (weekAvgCount != null) {
            info.setAvgSentWeekly(weekAvgCount);
        } else {
            info.setAvgSentWeekly(0);
        }

        return info;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order mirrors the Parcel constructor's reads, so changing one side alone
        // corrupts every later field.
        parcel.writeInt(id);
        parcel.writeString(pkgName);
        parcel.writeLong(latestSentTime);
        parcel.writeInt(sentCount);
        parcel.writeInt(avgSentDaily);
        parcel.writeInt(avgSentWeekly);
    }

    public static final Parcelable.Creator<NotificationUsageInfo> CREATOR = new Creator<NotificationUsageInfo>() {
        @Override
        public NotificationUsageInfo createFromParcel(Parcel parcel) {
            return new NotificationUsageInfo(parcel);
        }

        @Override
        public NotificationUsageInfo[] newArray(int i) {
            // A negative size is clamped to 0 instead of throwing NegativeArraySizeException.
            return new NotificationUsageInfo[Math.max(i, 0)];
        }
    };

}
