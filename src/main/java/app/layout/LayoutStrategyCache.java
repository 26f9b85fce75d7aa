package app.layout;

import android.content.Context;

import app.utils.DimensUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Caches layout strategies for reuse based on item count and screen characteristics.
 */
public class LayoutStrategyCache {
  /**
   * Keyed by item count, with bit 0x100 set for the wide 4- and 5-item variants. Entries are never
   * removed.
   */
  public final Map<Integer, LayoutStrategy> strategies;
  public final Context context;
  public final int widthThresholdPx;

  public LayoutStrategyCache(Context context) {
    this.context = context;
    this.strategies = new HashMap<>();
    // Width threshold for distinguishing narrow vs wide screens
    // Use 400dp as a reasonable threshold
    this.widthThresholdPx = DimensUtils.dpToPx(context,400);
  }

  /**
   * Gets a layout strategy for the given item count.
   * Automatically selects the appropriate strategy (including wide variants).
   * Caches strategies to avoid recreating them.
   *
   * @param itemCount The number of items to display
   * @param availableWidth The available width in pixels
   * @return Appropriate LayoutStrategy for the configuration
   */
  public LayoutStrategy getStrategy(int itemCount, int availableWidth) {
    if (itemCount < 0) {
      throw new IllegalArgumentException("Item count cannot be negative: " + itemCount);
    }




    // Determine cache key based on item count and width class

    boolean isWideScreen = (itemCount == 4 || itemCount == 5) && availableWidth > widthThresholdPx;

    // Example: 4 items on a wide screen give key 0x104 = 260, while 4 items on a narrow screen
    // give key 4.
    int cacheKey = isWideScreen ? (itemCount | 0x100) : itemCount;

    // Return cached strategy if exists
    LayoutStrategy cached = strategies.get(cacheKey);
    // Width only matters through the wide flag, so any width on the same side of the threshold
    // reuses the cached strategy.
    if (cached != null) {
      return cached;
    }

    // Create and cache new strategy
    LayoutStrategy strategy = createStrategy(itemCount, isWideScreen);
    strategies.put(cacheKey, strategy);
    return strategy;
  }

  /**
   * Creates a new layout strategy for the given item count.
   * Automatically selects wide variant if needed.
   *
   * @param itemCount The number of items
   * @param isWideScreen Whether this is a wide-screen configuration
   * @return A new LayoutStrategy instance
   */
  public final LayoutStrategy createStrategy(int itemCount, boolean isWideScreen) {
    switch (itemCount) {
      case 1:
        return new SingleItemLayoutStrategy(context);
      case 2:
        return new TwoItemLayoutStrategy(context);
      case 3:
        return new ThreeItemLayoutStrategy(context);
      case 4:
      case 5:
        // Use wide strategy if on wide screen and applicable, otherwise regular multi-item
        if (isWideScreen) {
          return new WideMultiItemLayoutStrategy(context);
        }
        return new MultiItemLayoutStrategy(context);

      // Zero items and counts above 5 land here too; the returned strategy's layout methods accept
      // only 4 or 5.
      default:
        return new MultiItemLayoutStrategy(context);
    }
  }
}
