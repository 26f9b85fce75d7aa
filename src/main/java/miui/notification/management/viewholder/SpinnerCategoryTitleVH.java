/*
 * Turns a category title row into a drop-down selector. The constructor adds a triangle arrow next
 * to the title and builds a single-choice menu, filled from a string array resource and anchored
 * on the title; a click on the row opens it. setData shows the item's title, preselects that
 * title's entry in the menu and installs a listener. When the user picks an entry, the listener
 * writes the string back into the item, retitles the row and reports a MenuSelectEvent. After each
 * text change, setTitle moves the arrow to the end of the title, and dismissMenu lets callers
 * close the menu.
 */
package miui.notification.management.viewholder;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import miui.notification.management.ItemViewEvent;
import miui.notification.management.ListItemAdapter;
import miui.notification.management.R;
import miui.notification.management.model.BaseItem;
import miui.notification.management.model.SpinnerCategoryTitleItem;
import miui.notification.management.widget.view.DropDownTriangle;

import dropdown.DropDownSingleChoiceMenu;

public class SpinnerCategoryTitleVH extends CategoryTitleVH{

    private DropDownTriangle mDropDownArrow;
    /**
     * One params object is shared by every setTitle call, which mutates its start margin and
     * reapplies it to the arrow.
     */
    private FrameLayout.LayoutParams mDropDownArrowLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT);
    private DropDownSingleChoiceMenu mDropDownSingleChoiceMenu;

    public SpinnerCategoryTitleVH(View itemView) {
        super(itemView);

        initDropDownView();

        // The cap also bounds the arrow's start margin, because setTitle sets that margin to the
        // title's width.
        mTitle.setMaxWidth(mContext.getResources().getDimensionPixelSize(R.dimen.dimen_spinner_category_title_max_width));
    }

    @Override
    public int getType() {
        return 4;
    }

    @Override
    public void setData(BaseItem data, int pageType, int groupIndex, int position, ListItemAdapter.OnItemEventListener eventListener) {
        super.setData(data, pageType, groupIndex, position, eventListener);

        // Other item types get only what the base class binds: no title, selection or menu
        // listener is set here.
        if (!(data instanceof SpinnerCategoryTitleItem)) {
            return;
        }

        SpinnerCategoryTitleItem titleItem = (SpinnerCategoryTitleItem) data;
        String title = titleItem.getTitle();
        setTitle(title);

        // The index comes from an exact string lookup of the title among the menu items, so it
        // matches only if the title equals one entry.
        mDropDownSingleChoiceMenu.setSelectedIndex(getPosInMenuItems(title));
        // The listener is replaced on every bind, so with recycled holders a pick always updates
        // the item bound last.
        mDropDownSingleChoiceMenu.setOnMenuListener(new DropDownSingleChoiceMenu.OnMenuListener() {
            @Override
            public void onShow() {
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onItemSelected(DropDownSingleChoiceMenu view, int index) {
                // The menu was filled from a string array, so each entry is a String and the cast
                // holds.
                String titleInMenu = (String) view.getItems().get(index);
                // Storing the choice in the model means a later rebind preselects the same entry
                // through getPosInMenuItems.
                titleItem.setTitle(titleInMenu);
                setTitle(titleInMenu);

                eventListener.onViewEvent(new ItemViewEvent.MenuSelectEvent(itemView, getType(), position, data, index));
            }
        });
    }

    public void dismissMenu() {
        if (mDropDownSingleChoiceMenu != null) {
            mDropDownSingleChoiceMenu.dismiss();
        }
    }

    private void initDropDownView() {
        mDropDownArrow = new DropDownTriangle(mContext);

        if (mTitle.getParent() instanceof FrameLayout) {
            // With START gravity, a start margin equal to the title width places the arrow right
            // after the title text.
            mDropDownArrowLp.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
            ((FrameLayout) mTitle.getParent()).addView(mDropDownArrow, mDropDownArrowLp);
        }

        mDropDownSingleChoiceMenu = new DropDownSingleChoiceMenu(mContext);
        mDropDownSingleChoiceMenu.setAnchorView(mTitle);
        mDropDownSingleChoiceMenu.setItems(mContext.getResources().getStringArray(R.array.drop_down_menu));

        // Clicks go to the title_parent container when the layout has one; otherwise the whole row
        // opens the menu.
        View titleView = itemView.findViewById(R.id.title_parent);
        if (titleView != null) {
            titleView.setOnClickListener(v -> mDropDownSingleChoiceMenu.show());
        } else {
            itemView.setOnClickListener(v -> mDropDownSingleChoiceMenu.show());
        }
    }

    /**
     * Returns -1 when the title is not one of the menu strings.
     */
    private int getPosInMenuItems(String title) {
        return mDropDownSingleChoiceMenu.getItems().indexOf(title);
    }

    private void setTitle(String title) {
        mTitle.setText(title);

        // The update is posted so the title width is read after the text change has had a chance
        // to be laid out, rather than right away.
        mDropDownArrow.post(() -> {
            mDropDownArrowLp.setMarginStart(mTitle.getWidth());
            mDropDownArrow.setLayoutParams(mDropDownArrowLp);
        });
    }
}
