/* Stand-in for the maker's Folme easing styles: linear(duration) is a linear ease over duration ms. */
package miuix.animation;

public class FolmeEase {
    public final long duration;

    private FolmeEase(long duration) {
        this.duration = duration;
    }

    public static FolmeEase linear(long duration) {
        return new FolmeEase(duration);
    }
}
