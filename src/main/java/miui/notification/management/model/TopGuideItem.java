/*
 * Item with no data that only reports TYPE_TOP_GUIDE.
 */
package miui.notification.management.model;

public class TopGuideItem extends BaseItem {
    @Override
    public int getType() {
        return BaseItem.TYPE_TOP_GUIDE;
    }
}
