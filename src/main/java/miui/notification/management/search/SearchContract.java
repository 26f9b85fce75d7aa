package miui.notification.management.search;

/**
 * The columns of a row that SettingsSearchProvider gives the settings search: a page's title, its
 * breadcrumb summary, the intent that opens it (action, package, class and "key:value" extras) and
 * its icon.
 */
public final class SearchContract {
    public static final String[] SEARCH_RESULT_COLUMNS = {
            "title",
            "summaryOn",
            "intentAction",
            "intentTargetPackage",
            "intentTargetClass",
            "extras",
            "iconResId",
    };

    private SearchContract() {
    }
}
