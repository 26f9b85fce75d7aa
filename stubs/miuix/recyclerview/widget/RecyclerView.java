/*
 * Stand-in for the maker's miuix.recyclerview.widget.RecyclerView: the androidx RecyclerView.
 */
package miuix.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
