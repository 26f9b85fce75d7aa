/*
 * Shrinks the text size of the android.R.id.input TextView under the view to maxSp, but only when
 * both its current size and the dimension resource exceed maxSp. Null arguments or a missing field
 * leave the text size unchanged.
 */
package app.ui;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import app.resources.DimenRes;

public abstract class TextSizeHelper {

    public static void setTextSizeCapped(Resources res, View view, int maxSp) {
        if (view == null || res == null) return;

        TextView textView = view.findViewById(android.R.id.input);
        if (textView == null) return;

        float maxTextSizePx = res.getDimensionPixelSize(DimenRes.input_text_size);
        // These values are converted with density, not the font scale, so they are dp-based. For
        // example, 44 px at density 2 gives 22.
        float maxTextSizeSp = maxTextSizePx / res.getDisplayMetrics().density;
        float currentTextSizeSp = textView.getTextSize() / res.getDisplayMetrics().density;

        // With maxSp 18, a current size of 20 and a resource size of 22 give 18 sp.
        if (currentTextSizeSp > maxSp && maxTextSizeSp > maxSp) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, maxSp);
        }
    }
}
