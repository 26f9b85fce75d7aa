/*
 * Declares a visibility test, a count check, and width, height and bounds calculations over e0_2
 * nested types and a Rect.
 */
package app.measure;

import android.graphics.Rect;

import miuix.appcompat.app.e0_2;

public interface MenuSizer {
    boolean isVisibleItem(e0_2.c_2 item);
    boolean isValidCount(int foredge);
    int computeWidth(e0_2.e_2 context, e0_2.b_2 req);
    int computeHeight(e0_2.b_2 req, int maxHeight);
    int computeBounds(e0_2.d_2 bounds, e0_2.b_2 req, Rect rect);
}
