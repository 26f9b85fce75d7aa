/*
 * Keeps a typeface and a text size for a frame layout and pushes them, along with font variation
 * settings, to every TextView in textViews. Each setter changes views only if the array is
 * non-null when it is called.
 */
package miuix.theme.symbol;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SymbolLayerView extends FrameLayout {
  public Typeface typeface;
  public float textSize;
  public TextView[] textViews;

  /**
   * Unlike typeface and size, the settings string is not stored, so views assigned to textViews
   * later never receive it.
   */
  public void setFontVariationSettings(String fvs) {
    if (textViews != null) {
      for (TextView view : textViews) {
        view.setFontVariationSettings(fvs);
      }
    }
  }

  public void setTextSize(float textSize) {
    this.textSize = textSize;
    if (textViews != null) {
      for (TextView view : textViews) {
        // The size is applied as raw pixels, so callers must pass px rather than sp or dp.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
      }
    }
  }

  public void setTypeface(Typeface typeface) {
    this.typeface = typeface;
    if (textViews != null) {
      for (TextView view : textViews) {
        view.setTypeface(typeface);
      }
    }
  }

  protected SymbolLayerView(Context context) {
    super(context);
  }
}
