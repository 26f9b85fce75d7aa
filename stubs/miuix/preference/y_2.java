/*
 * Stand-in for an interface of the maker's miuix.preference library under its renamed name (y_2):
 * a preference that knows its position in a group of rows (d()).
 */
package miuix.preference;

public interface y_2 {
    int d();
}
