/*
 * Sizes a single action item through a stateful sequence. selectTier stores the measured label
 * width in textWidth, and computeItemWidth reads that width for SLIGHT_OVERFLOW, so selectTier
 * must run first on the same instance. The label width is checked against thresholds to pick the
 * tier. layoutItems then gives either a fixed width or the available width less padding and
 * margins, and adjustSize returns the size unchanged.
 */
package app.layout;

import android.content.Context;

/**
 * Layout strategy for single-item configurations.
 * - NORMAL: Item has a fixed width of 88dp
 * - SLIGHT_OVERFLOW/SEVERE_OVERFLOW: Item fills the available width minus padding and margins
 */
public class SingleItemLayoutStrategy implements LayoutStrategy {
  public final Context context;
  /**
   * Last width passed to selectTier. It stays 0 until that call, so calling computeItemWidth with
   * SLIGHT_OVERFLOW before it sizes the item as if the label had no text.
   */
  public float textWidth;

  public SingleItemLayoutStrategy(Context context) {
    this.context = context;

  }

  @Override
  public int[] layoutItems(LayoutTier tier, int availableWidth, int itemCount) {
    if (tier == null) {
      throw new IllegalArgumentException("LayoutTier cannot be null");
    }
    if (itemCount != 1) {
      throw new IllegalArgumentException("itemCount must be 1 for SingleItemLayoutStrategy");
    }

    int[] widths = new int[itemCount];

    // Configuration values for a single item
    float baseItemPadding = 3;
    float baseItemMargin = 10;

    switch (tier) {
      case NORMAL:
        widths[0] = dpToPx(88);
        break;

      case SLIGHT_OVERFLOW:
      case SEVERE_OVERFLOW:
        // itemPadding(3), itemMargin(10) on both sides
        widths[0] = availableWidth - dpToPx(baseItemPadding) * 2 - dpToPx(baseItemMargin) * 2;
        break;
    }

    return widths;
  }

  @Override
  public LayoutTier selectTier(float[] textWidths) {
    if (textWidths == null || textWidths.length != 1) {
      throw new IllegalArgumentException("textWidths must be an array of length 1");
    }

    float textWidth = textWidths[0];
    this.textWidth = textWidth;
    // The checks run from the largest threshold down, and both boundaries count as
    // SLIGHT_OVERFLOW: 74 and 318 each give SLIGHT_OVERFLOW, 73.9 gives NORMAL, and 318.5 gives
    // SEVERE_OVERFLOW.
    if (textWidth > 318) return LayoutTier.SEVERE_OVERFLOW;
    if (textWidth >= 74) return LayoutTier.SLIGHT_OVERFLOW;
    return LayoutTier.NORMAL;
  }

  @Override
  public int computeItemWidth(LayoutTier tier, int itemCount, int availableWidth) {
    if (tier == null) {
      throw new IllegalArgumentException("LayoutTier cannot be null");
    }
    if (itemCount != 1) {
      throw new IllegalArgumentException("itemCount must be 1 for SingleItemLayoutStrategy");
    }

    final float labelPaddingHorizontalNormal = 3;
    final float labelPaddingHorizontalOverflow = 10;
    final float horizontalMargin = 24;

    switch (tier) {
      case NORMAL:
        return dpToPx(114);
      case SLIGHT_OVERFLOW:
        // Takes the label width plus 2 plus both paddings on each side, which is textWidth + 28
        // dp, and caps it at the margin-reduced width. Example at density 2: textWidth 100 gives
        // dpToPx(128) = 256, which is below 1080 - 96 = 984, so the result is 256.
        final int maxLabelWidth = dpToPx(textWidth + 2 + (labelPaddingHorizontalNormal * 2) + (labelPaddingHorizontalOverflow * 2));
        // Clamped at 0 so that a narrow container never produces a negative width.
        final int maxWidth = Math.max(0, availableWidth - dpToPx(horizontalMargin) * 2);
        return Math.min(maxLabelWidth, maxWidth);
      case SEVERE_OVERFLOW:
        return Math.max(0, availableWidth - dpToPx(horizontalMargin) * 2);
      default:
        return availableWidth;
    }
  }

  @Override
  public int adjustSize(LayoutTier tier, int baseSize) {
    if (tier == null) {
      throw new IllegalArgumentException("LayoutTier cannot be null");
    }
    return baseSize;
  }

  private int dpToPx(float dp) {
    return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
  }
}
