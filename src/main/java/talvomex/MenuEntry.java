/*
 * Base of all list entries: a menu item, possibly null, plus an id. The one-argument constructor
 * copies the item's id, or uses -200 without an item; the two-argument one takes the id as given.
 */
package talvomex;

import miuix.appcompat.internal.view.menu.f_2;

public abstract class MenuEntry {
    public final f_2 menuItem;
    public final int itemId;

    public MenuEntry(f_2 menuItem, int itemId) {
        this.menuItem = menuItem;
        this.itemId = itemId;
    }

    public MenuEntry(f_2 menuItem) {
        this.menuItem = menuItem;
        if (menuItem != null) {
            this.itemId = menuItem.getItemId();
        } else {
            // reserved id for entries without a menu item
            this.itemId = -200;
        }
    }

    public int getItemId() {
        return this.itemId;
    }

    public f_2 getMenuItem() {
        return this.menuItem;
    }
}
