/*
 * Placeholder item of type TYPE_EMPTY_ITEM with one attached flag. The flag is false unless set
 * through the constructor or setAttached.
 */
package miui.notification.management.model;

public class EmptyItem extends BaseItem {
    private boolean attached;

    public EmptyItem() {
    }

    public EmptyItem(boolean attached) {
        this.attached = attached;
    }

    @Override
    public int getType() {
        return BaseItem.TYPE_EMPTY_ITEM;
    }

    public boolean isAttached() {
        return attached;
    }

    public void setAttached(boolean attached) {
        this.attached = attached;
    }
}
