package talvomex;

import miuix.appcompat.internal.view.menu.f_2;

/**
 * Inserted between groups. It is not a SelectableMenuItem, so check syncing passes it by.
 */
public class SeparatorItem extends MenuEntry {
    public SeparatorItem() {
        // separators carry no menu item and use the reserved id -100
        this((f_2) null, -100);
    }

    public SeparatorItem(f_2 menuItem, int itemId) {
        super(menuItem, itemId);
    }
}
