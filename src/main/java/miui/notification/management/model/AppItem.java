/*
 * Holds one app's notification settings and sending statistics as a list item of type
 * TYPE_APP_ITEM. An item is filled field by field through the nested Build class or rebuilt from
 * an Android Parcel. writeToParcel and the Parcel constructor must handle the same fields in the
 * same order, because a Parcel carries no field names. CREATOR connects that constructor to the
 * platform's unparceling. Setters change the item in place, so the builder and anyone holding the
 * item share one state.
 */
package miui.notification.management.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AppItem extends BaseItem implements Parcelable {
    /**
     * Starts at -1, so an item built without setUid keeps -1. The Parcel constructor overwrites it
     * with the stored value.
     */
    private int uid = -1;

    private String pkgName;

    private String label;
    private String defaultSummary;
    private long latestSendTime;
    private int avgSentDaily;
    private int avgSentWeekly;
    private int totalCount;

    private boolean enableNotification;
    private boolean showOnKeyguard;
    private boolean canFloat;

    private boolean showBadge;

    /**
     * The focus fields are plain ints copied as given, and no range is checked here.
     */
    private int focusType;
    private int focus;
    private int focusMedia;
    private int focusCallKit;

    private boolean systemApp;
    private boolean isEcmManagement;

    /**
     * Private, so outside code can only get a new item through Build or the Parcel constructor.
     */
    private AppItem() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: an int, three strings, a long,
     * three ints, four boolean bytes, four ints, then two boolean bytes. Moving or adding a field
     * on only one side shifts every later read.
     */
    public AppItem(Parcel in) {
        uid = in.readInt();
        pkgName = in.readString();
        label = in.readString();
        defaultSummary = in.readString();
        latestSendTime = in.readLong();
        avgSentDaily = in.readInt();
        avgSentWeekly = in.readInt();
        totalCount = in.readInt();
        // Any nonzero byte reads as true, so the 1 written for true comes back true and the 0 for
        // false comes back false.
        enableNotification = in.readByte() != 0;
        showOnKeyguard = in.readByte() != 0;
        canFloat = in.readByte() != 0;
        showBadge = in.readByte() != 0;
        focusType = in.readInt();
        focus = in.readInt();
        focusMedia = in.readInt();
        focusCallKit = in.readInt();
        systemApp = in.readByte() != 0;
        isEcmManagement = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    public int getAvgSentDaily() {
        return avgSentDaily;
    }

    public int getAvgSentWeekly() {
        return avgSentWeekly;
    }

    public String getDefaultSummary() {
        return defaultSummary;
    }

    public int getFocus() {
        return focus;
    }

    public int getFocusCallKit() {
        return focusCallKit;
    }

    public int getFocusMedia() {
        return focusMedia;
    }

    public int getFocusType() {
        return focusType;
    }

    public String getLabel() {
        return label;
    }

    public long getLatestSendTime() {
        return latestSendTime;
    }

    public String getPkgName() {
        return pkgName;
    }

    public int getTotalCount() {
        return totalCount;
    }

    @Override
    public int getType() {
        // Every AppItem reports the same constant, 5 from BaseItem.
        return BaseItem.TYPE_APP_ITEM;
    }

    public int getUid() {
        return uid;
    }

    public boolean isCanFloat() {
        return canFloat;
    }

    public boolean isEcmManagement() {
        return isEcmManagement;
    }

    public boolean isEnableNotification() {
        return enableNotification;
    }

    public boolean isShowBadge() {
        return showBadge;
    }

    public boolean isShowOnKeyguard() {
        return showOnKeyguard;
    }

    public boolean isSystemApp() {
        return systemApp;
    }

    public void setAvgSentDaily(final int avgSentDaily) {
        this.avgSentDaily = avgSentDaily;
    }

    public void setAvgSentWeekly(final int avgSentWeekly) {
        this.avgSentWeekly = avgSentWeekly;
    }

    public void setCanFloat(final boolean canFloat) {
        this.canFloat = canFloat;
    }

    public void setDefaultSummary(final String defaultSummary) {
        this.defaultSummary = defaultSummary;
    }

    public void setEcmManagement(final boolean isEcmManagement) {
        this.isEcmManagement = isEcmManagement;
    }

    public void setEnableNotification(final boolean enableNotification) {
        this.enableNotification = enableNotification;
    }

    public void setFocus(final int focus) {
        this.focus = focus;
    }

    public void setFocusCallKit(final int focusCallKit) {
        this.focusCallKit = focusCallKit;
    }

    public void setFocusMedia(final int focusMedia) {
        this.focusMedia = focusMedia;
    }

    public void setFocusType(final int focusType) {
        this.focusType = focusType;
    }

    public void setLabel(final String label) {
        this.label = label;
    }

    public void setLatestSendTime(final long latestSendTime) {
        this.latestSendTime = latestSendTime;
    }

    public void setPkgName(final String pkgName) {
        this.pkgName = pkgName;
    }

    public void setShowBadge(final boolean showBadge) {
        this.showBadge = showBadge;
    }

    public void setShowOnKeyguard(final boolean showOnKeyguard) {
        this.showOnKeyguard = showOnKeyguard;
    }

    public void setSystemApp(final boolean systemApp) {
        this.systemApp = systemApp;
    }

    public void setTotalCount(final int totalCount) {
        this.totalCount = totalCount;
    }

    public void setUid(final int uid) {
        this.uid = uid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor field for field.
        dest.writeInt(uid);
        dest.writeString(pkgName);
        dest.writeString(label);
        dest.writeString(defaultSummary);
        dest.writeLong(latestSendTime);
        dest.writeInt(avgSentDaily);
        dest.writeInt(avgSentWeekly);
        dest.writeInt(totalCount);
        // Each boolean is written as one byte: 1 for true, 0 for false.
        dest.writeByte((byte) (enableNotification ? 1 : 0));
        dest.writeByte((byte) (showOnKeyguard ? 1 : 0));
        dest.writeByte((byte) (canFloat ? 1 : 0));
        dest.writeByte((byte) (showBadge ? 1 : 0));
        dest.writeInt(focusType);
        dest.writeInt(focus);
        dest.writeInt(focusMedia);
        dest.writeInt(focusCallKit);
        dest.writeByte((byte) (systemApp ? 1 : 0));
        dest.writeByte((byte) (isEcmManagement ? 1 : 0));
    }

    /**
     * Builder that wraps one AppItem created in its constructor. Each setter forwards to that item
     * and returns this, so calls can be chained.
     */
    public static class Build {
        private AppItem item;

        public Build() {
            // The only place the private no-argument constructor is called.
            item = new AppItem();
        }

        public AppItem build() {
            // Returns the same instance on every call, so setters called after build still change
            // the item already returned.
            return item;
        }

        public Build setAvgSentDaily(int avgSentDaily) {
            item.setAvgSentDaily(avgSentDaily);
            return this;
        }

        public Build setAvgSentWeekly(int avgSentWeekly) {
            item.setAvgSentWeekly(avgSentWeekly);
            return this;
        }

        public Build setCanFloat(boolean canFloat) {
            item.setCanFloat(canFloat);
            return this;
        }

        public Build setDefaultSummary(String defaultSummary) {
            item.setDefaultSummary(defaultSummary);
            return this;
        }

        public Build setEcmManagement(boolean ecmManagement) {
            item.setEcmManagement(ecmManagement);
            return this;
        }

        public Build setEnableNotification(boolean enableNotification) {
            item.setEnableNotification(enableNotification);
            return this;
        }

        public Build setFocus(int focus) {
            item.setFocus(focus);
            return this;
        }

        public Build setFocusCallKit(int focusCallKit) {
            item.setFocusCallKit(focusCallKit);
            return this;
        }

        public Build setFocusMedia(int focusMedia) {
            item.setFocusMedia(focusMedia);
            return this;
        }

        public Build setFocusType(int focusType) {
            item.setFocusType(focusType);
            return this;
        }

        public Build setLabel(String label) {
            item.setLabel(label);
            return this;
        }

        public Build setLatestSendTime(long latestSendTime) {
            item.setLatestSendTime(latestSendTime);
            return this;
        }

        public Build setPkgName(String pkgName) {
            item.setPkgName(pkgName);
            return this;
        }

        public Build setShowBadge(boolean showBadge) {
            item.setShowBadge(showBadge);
            return this;
        }

        public Build setShowOnKeyguard(boolean showOnKeyguard) {
            item.setShowOnKeyguard(showOnKeyguard);
            return this;
        }

        public Build setSystemApp(boolean systemApp) {
            item.setSystemApp(systemApp);
            return this;
        }

        public Build setTotalCount(int totalCount) {
            item.setTotalCount(totalCount);
            return this;
        }

        public Build setUid(int uid) {
            item.setUid(uid);
            return this;
        }
    }

    /**
     * Android looks up this static field named CREATOR to rebuild AppItem objects from a Parcel.
     */
    public static final Creator<AppItem> CREATOR = new Creator<AppItem>() {
        @Override
        public AppItem createFromParcel(Parcel in) {
            return new AppItem(in);
        }

        @Override
        public AppItem[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, for the platform to fill
            // in.
            return new AppItem[size];
        }
    };
}
