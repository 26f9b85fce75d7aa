/* Stand-in for the maker's miuix animation handle of a view (IFolme): its touch style. */
package miuix.animation;

public interface IFolme {
    ITouchStyle touch();
}
