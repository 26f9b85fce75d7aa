/*
 * Contract for sizing a row of action items: selectTier picks a LayoutTier from label widths, and
 * the other three methods size items for a given tier.
 */
package app.layout;

public interface LayoutStrategy {
    public abstract int adjustSize(LayoutTier tier, int currentSize);
    public abstract int computeItemWidth(LayoutTier tier, int itemCount, int availableWidth);
    public abstract int[] layoutItems(LayoutTier tier, int availableSpace, int itemCount);
    public abstract LayoutTier selectTier(float[] textWidths);
}
