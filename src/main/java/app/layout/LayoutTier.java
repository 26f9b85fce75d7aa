package app.layout;

/**
 * Enum defining the three layout tiers for action items,
 * ordered from no overflow to severe overflow of the item labels.
 */
public enum LayoutTier {
  /**
   * Normal tier: the labels fit at the standard item width
   */
  NORMAL,

  /**
   * Slight overflow tier: a label is too wide for the standard width,
   * so the items shrink equally to fit the available space
   */
  SLIGHT_OVERFLOW,

  /**
   * Severe overflow tier: a label is far too wide for the standard width
   */
  SEVERE_OVERFLOW;

  /**
   * Returns an array of all available layout tiers in order of severity.
   *
   * @return Array of LayoutTier values in order: NORMAL, SLIGHT_OVERFLOW, SEVERE_OVERFLOW
   */
  public static LayoutTier[] allTiers() {
    // Builds a new array on every call, so callers may modify it. Its order matches the
    // declaration order and so ordinal().
    return new LayoutTier[]{NORMAL, SLIGHT_OVERFLOW, SEVERE_OVERFLOW};
  }
}
