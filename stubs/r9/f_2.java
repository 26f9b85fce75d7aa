/* Stand-in for the maker's list divider decoration (renamed r9.f_2): androidx's vertical divider. */
package r9;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

public class f_2 extends DividerItemDecoration {
    public f_2(Context context) {
        super(context, VERTICAL);
    }
}
