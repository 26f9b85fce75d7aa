/* Stand-in for the maker's overlay mask config: the mask's color and extra height below the view. */
package miuix.appcompat.app;

public class OverlayMaskConfig {
    public int color;
    public float extraHeight;
}
