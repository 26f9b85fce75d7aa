package app.layout;

import android.content.Context;

/**
 * Layout strategy for 3-item configurations.
 *
 * This strategy implements the three-tier approach for 3 items:
 * - NORMAL: All items displayed at fixed width
 * - SLIGHT_OVERFLOW: All items shrink equally to fit within available space
 * - SEVERE_OVERFLOW: All items shrink equally to fit, and adjustSize adds 20dp
 */
public class ThreeItemLayoutStrategy implements LayoutStrategy {
  public final Context context;

  public ThreeItemLayoutStrategy(Context context) {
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
    if (itemCount != 3) {
      throw new IllegalArgumentException("itemCount must be 3 for ThreeItemLayoutStrategy");
    }

    int[] widths = new int[itemCount];

    // Configuration values for three items
    float baseItemMargin = 3;
    float baseItemPadding = 10;

    // Normal tier fixed width
    int normalItemWidth = dpToPx(88);

    switch (tier) {
      case NORMAL:
        // Items maintain fixed width
        for (int i = 0; i < itemCount; i++) {
          // NORMAL ignores availableWidth; all three items keep 88dp.
          widths[i] = normalItemWidth;
        }
        break;

      case SLIGHT_OVERFLOW:
      case SEVERE_OVERFLOW:
        // Calculate available width for items
        int margins = dpToPx(baseItemMargin) * 2;
        int gaps = dpToPx(baseItemPadding) * 4; // gap between items + padding around container
        int availableForItems = availableWidth - margins - gaps;

        // Equal width for all items
        int equalWidth = availableForItems / 3;
        for (int i = 0; i < itemCount; i++) {
          widths[i] = equalWidth;
        }
        break;
    }

    return widths;
  }

  @Override
  public LayoutTier selectTier(float[] textWidths) {
    if (textWidths == null || textWidths.length != 3) {
      throw new IllegalArgumentException("textWidths must be an array of length 3");
    }

    // First: Check if any text is too wide for the shrunk items
    boolean severeOverflow = false;
    for (float width : textWidths) {
      if (width > 99) {
        severeOverflow = true;
        break;
      }
    }
    if (severeOverflow) return LayoutTier.SEVERE_OVERFLOW;

    // Second: Check if any text is too wide for the standard width
    boolean slightOverflow = false;
    for (float width : textWidths) {
      // 68 is inclusive while 99 is exclusive: exactly 68dp is slight, and exactly 99dp is not
      // severe.
      if (width >= 68) {
        slightOverflow = true;
        break;
      }
    }
    if (slightOverflow) return LayoutTier.SLIGHT_OVERFLOW;

    return LayoutTier.NORMAL;
  }

  @Override
  public int computeItemWidth(LayoutTier tier, int itemCount, int availableWidth) {
    if (tier == null) {
      throw new IllegalArgumentException("LayoutTier cannot be null");
    }
    if (itemCount != 3) {
      throw new IllegalArgumentException("itemCount must be 3 for ThreeItemLayoutStrategy");
    }

    // Configuration values
    final float baseItemMargin = 24;
    switch (tier) {
      case NORMAL:
        // Fixed 252dp, independent of availableWidth.
        return dpToPx(252);
      case SLIGHT_OVERFLOW:
      case SEVERE_OVERFLOW:
        // Example at density 1 with 360px: 360 - 48 = 312px.
        return availableWidth - dpToPx(baseItemMargin) * 2;
      default:
        return availableWidth;
    }
  }

  @Override
  public int adjustSize(LayoutTier tier, int baseSize) {
    if(tier == null){
      throw new IllegalArgumentException("LayoutTier cannot be null");
    }
    // Only SEVERE_OVERFLOW grows, by 20dp: at density 2 a base of 100 becomes 140.
    return tier == LayoutTier.SEVERE_OVERFLOW ? baseSize + dpToPx(20) : baseSize;
  }

  private int dpToPx(float dp) {
    return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
  }
}
