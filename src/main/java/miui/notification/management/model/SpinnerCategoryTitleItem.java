/*
 * Category title that keeps its inherited title but reports TYPE_APP_LIST_TITLE_SPINNER.
 */
package miui.notification.management.model;

public class SpinnerCategoryTitleItem extends CategoryTitleItem {
    @Override
    public int getType() {
        return BaseItem.TYPE_APP_LIST_TITLE_SPINNER;
    }
}
