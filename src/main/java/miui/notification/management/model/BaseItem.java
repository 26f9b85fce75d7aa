/*
 * Base for list items. getType returns one of the int constants below so the kinds of item can be
 * told apart, and each subclass shown returns a different constant.
 */
package miui.notification.management.model;

public abstract class BaseItem {
    public static final int TYPE_EMPTY_ITEM = 0;
    public static final int TYPE_VALUE_PREFERENCE = 1;
    public static final int TYPE_CHECKBOX_PREFERENCE = 2;
    public static final int TYPE_APP_LIST_TITLE = 3;
    public static final int TYPE_APP_LIST_TITLE_SPINNER = 4;
    public static final int TYPE_APP_ITEM = 5;
    public static final int TYPE_TOP_CARD_ITEM = 6;
    public static final int TYPE_VISUAL_CHECK_BOX = 7;
    public static final int TYPE_TOP_GUIDE = 8;
    public static final int TYPE_VALUE_SPINNER = 9;

    /**
     * Each implementation shown returns one fixed constant.
     */
    public abstract int getType();
}
