package app.search;

import android.content.Context;

import r.j_2;
import y0.g_2;

/**
 * A simple {@link j_2} implementation that holds a {@link Context} instance.
 */
public final class ContextHolder implements j_2 {
    public final Context mContext;

    public ContextHolder(Context context) {
        // The context is final and held for the object's whole lifetime.
        mContext = g_2.b(context);
    }

}
