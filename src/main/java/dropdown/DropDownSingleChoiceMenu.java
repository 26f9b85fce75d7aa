/*
 * Shows a modal ListPopupWindow at an anchor view, listing the items as single-choice rows with
 * the selected one checked. Each show builds a new popup after dismissing any earlier one, and
 * reports to the OnMenuListener: onShow once it is open, onItemSelected on a tap (which also
 * stores the index and closes the popup) and onDismiss when it closes. setAnchorView and setItems
 * must be called before show.
 */
package dropdown;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A drop-down menu of strings, anchored on a view, with one item chosen. */
public class DropDownSingleChoiceMenu {

    public interface OnMenuListener {
        void onShow();

        void onDismiss();

        void onItemSelected(DropDownSingleChoiceMenu menu, int index);
    }

    private final Context mContext;
    private final List<String> mItems = new ArrayList<>();
    private View mAnchorView;
    /**
     * -1 means no row is checked; show checks any index of 0 or more.
     */
    private int mSelectedIndex = -1;
    private OnMenuListener mListener;
    private ListPopupWindow mPopup;

    public DropDownSingleChoiceMenu(Context context) {
        mContext = context;
    }

    public void setAnchorView(View anchorView) {
        mAnchorView = anchorView;
    }

    public void setItems(String[] items) {
        mItems.clear();
        mItems.addAll(Arrays.asList(items));
    }

    public List<String> getItems() {
        // Returns the live list, not a copy; an open popup's adapter reads this same list.
        return mItems;
    }

    public void setSelectedIndex(int index) {
        mSelectedIndex = index;
    }

    public void setOnMenuListener(OnMenuListener listener) {
        mListener = listener;
    }

    public void show() {
        // Closing the old popup first keeps at most one open, and its dismissal still reaches
        // onDismiss.
        dismiss();
        ListPopupWindow popup = new ListPopupWindow(mContext);
        popup.setAnchorView(mAnchorView);
        popup.setModal(true);
        // 200 dp converted to pixels, for example 600 px at a density of 3.0.
        popup.setContentWidth(Math.round(200 * mContext.getResources().getDisplayMetrics().density));
        popup.setAdapter(new ArrayAdapter<>(mContext,
                android.R.layout.simple_list_item_single_choice, mItems));
        popup.setOnItemClickListener((parent, view, position, id) -> {
            mSelectedIndex = position;
            if (mListener != null) {
                mListener.onItemSelected(this, position);
            }
            // Dismissing here also fires onDismiss, so a tap reports onItemSelected and then
            // onDismiss.
            dismiss();
        });
        popup.setOnDismissListener(() -> {
            if (mListener != null) {
                mListener.onDismiss();
            }
        });
        mPopup = popup;
        popup.show();
        // The popup's ListView exists only after show, so the choice mode and the check are set
        // afterwards.
        ListView list = popup.getListView();
        if (list != null) {
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            if (mSelectedIndex >= 0) {
                list.setItemChecked(mSelectedIndex, true);
            }
        }
        if (mListener != null) {
            mListener.onShow();
        }
    }

    public void dismiss() {
        if (mPopup != null) {
            // mPopup is cleared before dismiss, so a dismiss called again from onDismiss finds
            // nothing to close.
            ListPopupWindow popup = mPopup;
            mPopup = null;
            popup.dismiss();
        }
    }
}
