/*
 * Passes both Factory2 view-creation callbacks to a delegate factory and returns null when none is
 * set, which lets the inflater create the view itself.
 */
package compat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public abstract class DelegatingLayoutFactory implements LayoutInflater.Factory2 {
    public LayoutInflater.Factory2 delegate;

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (delegate != null) {
            return delegate.onCreateView(parent, name, context, attrs);
        }
        return null;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        if (delegate != null) {
            return delegate.onCreateView(name, context, attrs);
        }
        return null;
    }

    /**
     * InflaterFactories calls this either to retarget an installed factory or to chain an
     * inflater's previous factory behind a new one.
     */
    public void setDelegate(LayoutInflater.Factory2 factory) {
        delegate = factory;
    }
}
