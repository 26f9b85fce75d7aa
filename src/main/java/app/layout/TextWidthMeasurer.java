package app.layout;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.utils.DimensUtils;

import miuix.appcompat.internal.view.menu.action.ActionMenuItemView;

/**
 * Measures the width of text in action menu items.
 */
public class TextWidthMeasurer {
  public final Paint paint;
  public final Context context;

  public TextWidthMeasurer(Context context) {
    this.context = context;
    this.paint = new TextPaint();
    this.paint.setAntiAlias(true);
  }

  /**
   * Recursively finds the first TextView among the descendants of the view.
   */
  public final TextView findTextView(View view) {
    // Depth-first in child order, so a TextView nested in an earlier child wins over a later
    // direct child. The view passed in is never checked itself.
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View child = group.getChildAt(i);
        if (child instanceof TextView) {
          return (TextView) child;
        }
        if (child instanceof ViewGroup) {
          TextView textView = findTextView(child);
          if (textView != null) return textView;
        }
      }
    }
    return null;
  }

  /**
   * Measures the text width of an ActionMenuItemView.
   * @param menuItemView The view to measure
   * @return Text width in dp, or 0 if no text found
   */
  public float measureMenuItemWidth(ActionMenuItemView menuItemView) {
    TextView textView = findTextView(menuItemView);
    if (textView == null) return 0;

    CharSequence text = textView.getText();
    // Missing or empty text returns 0 before measuring, the same as having no TextView.
    if (text == null || text.length() == 0) return 0;

    // Measure the text width using Paint
    float textWidthPx = textView.getPaint().measureText(text.toString());
    return DimensUtils.pxToDp(context, textWidthPx);
  }

  /**
   * Measures the text width of the first TextView nested in a view.
   * @param view The view to measure
   * @return Text width in dp, or 0 if no text found
   */
  public float measureViewWidth(View view) {
    TextView textView = findTextView(view);
    if (textView == null) return 0;

    CharSequence text = textView.getText();
    if (text == null || text.length() == 0) return 0;

    float textWidthPx = textView.getPaint().measureText(text.toString());
    return DimensUtils.pxToDp(context, textWidthPx);
  }


}
