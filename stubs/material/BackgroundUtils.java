/* Stand-in for the maker's material background blend: tints the view's background with the blend's first layer color. */
package material;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;

public class BackgroundUtils {
    public static void applyBlend(View view, ViewStyle.BlendSpec blend) {
        Drawable background = view.getBackground();
        if (background != null && blend.colors.length > 0) {
            background.mutate().setColorFilter(
                    new PorterDuffColorFilter(blend.colors[0], PorterDuff.Mode.SRC_OVER));
        }
    }

    public static void clearBlend(View view) {
        Drawable background = view.getBackground();
        if (background != null) {
            background.setColorFilter(null);
        }
    }
}
