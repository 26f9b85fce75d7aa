/*
 * Sizes a row of four or five items. layoutItems splits the width left after padding and margins
 * equally among the items, computeItemWidth takes a horizontal margin off both sides, and
 * adjustSize returns the size it was given. Every dp constant becomes pixels through dpToPx, which
 * uses the display density of the stored context. exceedsWidths is a separate check of label
 * widths against per-item maximum widths.
 */
package app.layout;

import android.content.Context;

/**
 * Layout strategy for 4-5 items.
 * Every tier gives all items an equal share of the available width,
 * and selectTier always returns NORMAL.
 */
public class MultiItemLayoutStrategy implements LayoutStrategy {
  public final Context context;

  // Standard configuration for multi-item layouts
  private static final float ITEM_PADDING_DP = 3;
  /**
   * Counted itemCount + 1 times in layoutItems, so five items reserve six margins.
   */
  private static final float ITEM_MARGIN_DP = 10;
  /**
   * Used only by this class's computeItemWidth; the WideMultiItemLayoutStrategy override ignores
   * it.
   */
  private static final float HORIZONTAL_MARGIN_DP = 24;

  public MultiItemLayoutStrategy(Context context) {
    if (context == null) {
      throw new IllegalArgumentException("Context cannot be null");
    }
    this.context = context;
  }

  @Override
  public int[] layoutItems(LayoutTier tier, int availableWidth, int itemCount) {
    if (tier == null) {
      throw new IllegalArgumentException("LayoutTier cannot be null");
    }
    if (itemCount < 4 || itemCount > 5) {
      throw new IllegalArgumentException("itemCount must be 4 or 5 for MultiItemLayoutStrategy");
    }

    int[] widths = new int[itemCount];

    // Calculate available space after padding and margins
    int totalPadding = dpToPx(ITEM_PADDING_DP) * 2;
    // Example at density 2 with five items and availableWidth 1080: padding 6 * 2 = 12 and margins
    // 20 * 6 = 120 leave 948, so each item is 948 / 5 = 189 and the remainder is dropped. Nothing
    // is clamped, so a width smaller than the padding plus margins gives negative item widths.
    int totalMargins = dpToPx(ITEM_MARGIN_DP) * (itemCount + 1);
    int contentWidth = availableWidth - totalPadding - totalMargins;

    // All items use equal width
    int equalWidth = contentWidth / itemCount;

    for (int i = 0; i < itemCount; i++) {
      widths[i] = equalWidth;
    }

    return widths;
  }


  @Override
  public LayoutTier selectTier(float[] textWidths) {
    if (textWidths == null) {
      throw new IllegalArgumentException("textWidths cannot be null");
    }
    if (textWidths.length < 4 || textWidths.length > 5) {
      throw new IllegalArgumentException("textWidths must have 4 or 5 elements for MultiItemLayoutStrategy");
    }

    return LayoutTier.NORMAL;
  }

  @Override
  public int computeItemWidth(LayoutTier tier, int itemCount, int availableWidth) {
    if (tier == null) {
      throw new IllegalArgumentException("LayoutTier cannot be null");
    }
    if (itemCount < 4 || itemCount > 5) {
      throw new IllegalArgumentException("itemCount must be 4 or 5 for MultiItemLayoutStrategy");
    }

    // Example at density 2: dpToPx(24) is 48, so availableWidth 1080 gives 1080 - 96 = 984. Unlike
    // the single-item strategy, the result is not clamped at zero.
    return availableWidth - dpToPx(HORIZONTAL_MARGIN_DP) * 2;
  }

  @Override
  public int adjustSize(LayoutTier tier, int baseSize) {
    if (tier == null) {
      throw new IllegalArgumentException("LayoutTier cannot be null");
    }
    return baseSize;
  }

  /**
   * Rounds half up by adding 0.5 before truncating; for example, 3dp at density 2.75 is 8.25 +
   * 0.5, which truncates to 8 px.
   */
  public int dpToPx(float dp) {
    return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
  }

  /**
   * Returns false instead of throwing when either array is null or the lengths differ. Each label
   * width is read as dp and rounded to whole pixels before it is compared with the pixel maximum,
   * and the first item over its limit ends the scan with true.
   */
  public boolean exceedsWidths(float[] textWidths, int[] maxWidths) {
    if (textWidths == null || maxWidths == null || textWidths.length != maxWidths.length) {
      return false;
    }

    for (int i = 0; i < textWidths.length; i++) {
      float textWidthPx = dpToPx(textWidths[i]);
      if (textWidthPx > maxWidths[i]) {
        return true;
      }
    }

    return false;
  }
}
