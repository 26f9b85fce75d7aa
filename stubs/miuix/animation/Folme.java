/*
 * Stand-in for the maker's Folme animation engine, only the member app/decoration calls. No Folme drag
 * animation runs in this build, so no view is ever in its dragging state.
 */
package miuix.animation;

import android.view.View;

public final class Folme {
    private Folme() {}

    public static boolean isInDraggingState(View view) {
        return false;
    }
}
