/*
 * Title row of type TYPE_APP_LIST_TITLE with one mutable title string, which is null until
 * setTitle is called.
 */
package miui.notification.management.model;

public class CategoryTitleItem extends BaseItem {
    /**
     * Protected, so subclasses can read it directly.
     */
    protected String title;

    public String getTitle() {
        return title;
    }

    @Override
    public int getType() {
        return BaseItem.TYPE_APP_LIST_TITLE;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
