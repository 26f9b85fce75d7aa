package miuix.visual.check;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.res.StyleableResources;

/**
 * A group of VisualCheckBox views of which at most one is checked at a time.
 */
public class VisualCheckGroup extends FlowLayout {
    
    /**
     * Internal listener that keeps track of which VisualCheckBox is selected.
     */
    public class CheckedStateTracker implements VisualCheckBox.OnCheckedChangeListener {
        private CheckedStateTracker() {}

        @Override
        public void onCheckedChanged(VisualCheckBox checkButton, boolean isChecked) {
            // The flag guards against re-entry. Unchecking the previous box below fires this
            // listener again, and the nested call must return here so it does not record the box
            // being unchecked.
            if (mProtectFromCheckedChange) {
                return;
            }

            mProtectFromCheckedChange = true;
            // -1 means no box is checked, so there is nothing to uncheck.
            if (mCheckedId != -1) {
                setCheckedStateForView(mCheckedId, false);
            }
            mProtectFromCheckedChange = false;

            int id = checkButton.getId();
            // This reads the id of the box that fired the event and notifies the group listener.
            setCheckedId(id);
        }
    }
    
    /**
     * <p>Makes sure that every VisualCheckBox added to this group has an id
     * and reports its checked state changes to the group.</p>
     * 
     * <p>When a VisualCheckBox is removed, its listener is detached.</p>
     */
    public class PassThroughHierarchyChangeListener implements
            ViewGroup.OnHierarchyChangeListener {
        private PassThroughHierarchyChangeListener() {}

        @Override
        public void onChildViewAdded(View parent, View child) {
            // this is the view which is added to this layout
            if (parent == VisualCheckGroup.this && child instanceof VisualCheckBox) {
                int id = child.getId();
                // generates an id if it's missing
                if (id == View.NO_ID) {
                    // A box without an id could not be found by findViewById. Its NO_ID (-1) would
                    // also look like "none checked".
                    id = View.generateViewId();
                    child.setId(id);
                }
                ((VisualCheckBox) child)
                        .setOnCheckedChangeWidgetListener(mChildOnCheckedChangeListener);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            // this is the view which is removed from this layout
            if (parent == VisualCheckGroup.this && child instanceof VisualCheckBox) {
                ((VisualCheckBox) child).setOnCheckedChangeWidgetListener(null);
            }
        }
    }

    /**
     * Interface definition for a callback to be invoked when the checked
     * VisualCheckBox changed in this group.
     */
    public interface OnCheckedChangeListener {
        /**
         * <p>Called when the checked VisualCheckBox has changed.</p>
         * 
         * @param group the group in which the checked check box has changed
         * @param checkedId the unique identifier of the newly checked check box
         */
        public void onCheckedChanged(VisualCheckGroup group, int checkedId);
    }
    
    private int mCheckedId = -1;
    
    // tracks children check boxes checked state
    private VisualCheckBox.OnCheckedChangeListener mChildOnCheckedChangeListener;
    // when true, mChildOnCheckedChangeListener discards events
    private boolean mProtectFromCheckedChange = false;
    private OnCheckedChangeListener mOnCheckedChangeListener;
    private PassThroughHierarchyChangeListener mPassThroughListener;

    public VisualCheckGroup(Context context, AttributeSet attrs) {
        super(context, attrs);

        // This is installed before any child is added, so children inflated from XML still get an
        // id and the tracker.
        super.setOnHierarchyChangeListener(mPassThroughListener = new PassThroughHierarchyChangeListener());
        // This is assigned in the constructor, before onChildViewAdded can hand it to a child.
        mChildOnCheckedChangeListener = new CheckedStateTracker();
        
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableResources.insetAttrs);
        // The initial checked id comes from XML. It defaults to NO_ID (-1), the same "none
        // checked" value the group uses.
        mCheckedId = a.getResourceId(StyleableResources.stateZero, View.NO_ID);
        a.recycle();
    }

    private void setCheckedId(int id) {
        mCheckedId = id;
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, mCheckedId);
        }
    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        // The lookup returns null when no view has this id, and then nothing changes.
        View checkedView = findViewById(viewId);
        if (checkedView != null && checkedView instanceof VisualCheckBox) {
            ((VisualCheckBox) checkedView).setChecked(checked);
        }
    }
    
    /**
     * All XML children exist by now, so the box named by mCheckedId can be found.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // checks the appropriate check box as requested in the XML file
        if (mCheckedId != -1) {
            // Without the flag, checking the box would run the tracker, which would uncheck
            // mCheckedId, the same box.
            mProtectFromCheckedChange = true;
            setCheckedStateForView(mCheckedId, true);
            mProtectFromCheckedChange = false;
            // The group listener is notified once with the XML-chosen id.
            setCheckedId(mCheckedId);
        }
    }
    
    /**
     * <p>Register a callback to be invoked when the checked VisualCheckBox
     * changes in this group.</p>
     * 
     * @param listener the callback to call on checked state change
     */
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }
}
