/* Stand-in for the maker's miuix touch feedback style (ITouchStyle). */
package miuix.animation;

import android.view.View;

public interface ITouchStyle {
    ITouchStyle setScale(float scale);

    void handleTouchOf(View view);
}
