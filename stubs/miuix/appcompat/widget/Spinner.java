/*
 * Stand-in for the maker's miuix drop-down Spinner: the platform Spinner, which also tells an item-click
 * listener of the item the user picks.
 */
package miuix.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Spinner extends android.widget.Spinner {
    public Spinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The platform Spinner refuses this listener; its popup calls it through the inner setter. */
    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        setOnItemClickListenerInt(listener);
    }
}
