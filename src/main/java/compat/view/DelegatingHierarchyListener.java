/*
 * Forwards view hierarchy add and remove callbacks to a replaceable delegate listener, and drops
 * them while none is set.
 */
package compat.view;

import android.view.View;
import android.view.ViewGroup;

public abstract class DelegatingHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    /**
     * Public and unsynchronised; setting it to null silences both callbacks without detaching this
     * listener from its ViewGroup.
     */
    public ViewGroup.OnHierarchyChangeListener delegate;

    @Override
    public void onChildViewAdded(View parent, View child) {
        if (delegate != null) {
            delegate.onChildViewAdded(parent, child);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        if (delegate != null) {
            delegate.onChildViewRemoved(parent, child);
        }
    }
}
