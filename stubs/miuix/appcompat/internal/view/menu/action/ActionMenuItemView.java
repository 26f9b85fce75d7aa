/*
 * Stand-in for the maker's action-menu item view (an icon above its title), which app/layout measures; a
 * plain LinearLayout here.
 */
package miuix.appcompat.internal.view.menu.action;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ActionMenuItemView extends LinearLayout {
    public ActionMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
