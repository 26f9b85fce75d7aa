/*
 * Stand-in for the maker's material view properties: corner radius (a rounded outline that clips),
 * render mode (the view's layer type) and effect parameters (kept on the view).
 */
package material;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class ViewPropertyUtils {
    private static final int TAG_EFFECT_PARAMS = 0x7e000001;

    public static void setCornerRadius(View view, int radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }

    public static void clearCornerRadius(View view) {
        view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        view.setClipToOutline(false);
    }

    public static void setRenderMode(View view, int mode) {
        view.setLayerType(mode, null);
    }

    public static void setEffectParams(View view, float[] primary, float[] secondary) {
        view.setTag(TAG_EFFECT_PARAMS, new float[][] {primary, secondary});
    }

    public static void clearEffectParams(View view) {
        view.setTag(TAG_EFFECT_PARAMS, null);
    }
}
