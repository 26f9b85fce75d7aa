/* Stand-in for the maker's material view effects: a shadow is the platform elevation shadow in the given color. */
package material;

import android.view.View;

public class ViewEffectUtils {
    public static final boolean supported = true;

    public static void applyShadow(View view, ViewStyle.ShadowSpec shadow) {
        setShadow(view, shadow.color, shadow.radius, shadow.offsetX, shadow.blur);
    }

    /** The shadow's color, spread radius, horizontal offset and blur, in pixels. */
    public static void setShadow(View view, int color, int radius, int offsetX, int blur) {
        view.setOutlineAmbientShadowColor(color);
        view.setOutlineSpotShadowColor(color);
        view.setElevation((radius + blur) / 4f);
        view.setTranslationZ(0);
    }

    public static void clearShadow(View view) {
        view.setElevation(0);
    }
}
