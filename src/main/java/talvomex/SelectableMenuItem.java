/*
 * Menu entry carrying display and selection state: check state, subtitle, sub-menu flags, a
 * foreign key and multi-select. New entries start as NON_SUPPORT with foreign key -1, multiSelect
 * off and showSubtitle on, and isChecked is true only for CHECKED.
 */
package talvomex;

import miuix.appcompat.internal.view.menu.f_2;

public class SelectableMenuItem extends MenuEntry {
    public CheckState checkState;
    public boolean subHeader;
    public boolean subMenuEntry;
    public CharSequence subtitle;
    public int foreignKey;
    public boolean multiSelect;
    public boolean showSubtitle;

    public SelectableMenuItem(f_2 menuItem) {
        super(menuItem);
        this.checkState = CheckState.NON_SUPPORT;
        this.foreignKey = -1;
        this.multiSelect = false;
        this.showSubtitle = true;
    }

    public CharSequence getSubtitle() {
        return this.subtitle;
    }

    public boolean isChecked() {
        return this.checkState == CheckState.CHECKED;
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }
}
