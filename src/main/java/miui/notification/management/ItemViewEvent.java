/*
 * Carries one user action from a list row (a tap, a switch toggle or a menu choice) to whoever
 * handles it, with one subclass per action that fixes eventType and adds the value that action
 * produces.
 */
package miui.notification.management;

import android.view.View;

import miui.notification.management.model.BaseItem;

/**
 * View点击条目和菜单点击的返回事件对象
 */
public abstract class ItemViewEvent {

    // 条目点击事件
    public static final int EVENT_TYPE_CLICK = 1;
    // 开关按钮点击事件
    public static final int EVENT_TYPE_CHECKED_CHANGE = 2;
    // 菜单条目点击事件
    public static final int EVENT_TYPE_MENU_SELECTED = 3;

    /**
     * type is whatever the caller passes. eventType is separate from it: the base constructor
     * leaves eventType at 0, and each subclass constructor then sets its own EVENT_TYPE value.
     */
    public int type;
    public int position;
    public BaseItem item;

    public View eventView;
    public int eventType;

    public ItemViewEvent(View eventView, int type, int position, BaseItem item) {
        this.type = type;
        this.position = position;
        this.item = item;
        this.eventView = eventView;
    }

    public static class ClickEvent extends ItemViewEvent {

        public ClickEvent(View targetView, int type, int position, BaseItem item) {
            super(targetView, type, position, item);
            this.eventType = EVENT_TYPE_CLICK;
        }
    }

    public static class CheckedChangeEvent extends ItemViewEvent {

        public boolean isChecked;

        /**
         * Unlike the other two constructors, item comes before type and position here.
         */
        public CheckedChangeEvent(View targetView, BaseItem item, int type, int position,
                boolean isChecked) {
            super(targetView, type, position, item);
            this.isChecked = isChecked;
            this.eventType = EVENT_TYPE_CHECKED_CHANGE;
        }
    }

    public static class MenuSelectEvent extends ItemViewEvent {

        /**
         * 选中位置
         */
        public int selectIndex;

        public MenuSelectEvent(View targetView, int type, int position, BaseItem item,
                int selectIndex) {
            super(targetView, type, position, item);
            this.selectIndex = selectIndex;
            this.eventType = EVENT_TYPE_MENU_SELECTED;
        }
    }
}
