package app.layout;

import android.content.Context;

/**
 * Simplified layout strategy for wide screens with 4-5 items.
 * - All tiers (NORMAL, SLIGHT_OVERFLOW, SEVERE_OVERFLOW): Fixed width of 344dp
 *
 * This strategy is used on wide screens (width > 400dp) with 4-5 items.
 * The fixed width is independent of item count and screen size.
 */
public class WideMultiItemLayoutStrategy extends MultiItemLayoutStrategy {

  // Fixed width in dp
  private static final float FIXED_ITEM_WIDTH_DP = 344;

  public WideMultiItemLayoutStrategy(Context context) {
    super(context);
  }

  @Override
  public int computeItemWidth(LayoutTier tier, int itemCount, int availableWidth) {
    if (tier == null) {
      throw new IllegalArgumentException("LayoutTier cannot be null");
    }
    if (itemCount < 4 || itemCount > 5) {
      throw new IllegalArgumentException("itemCount must be 4 or 5 for WideMultiItemLayoutStrategy");
    }

    // The same 344dp for 4 or 5 items and any tier. layoutItems, selectTier and adjustSize come
    // unchanged from MultiItemLayoutStrategy.
    return dpToPx(FIXED_ITEM_WIDTH_DP);
  }
}
