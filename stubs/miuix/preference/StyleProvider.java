/*
 * Stand-in for the maker's preference interface of enabled state and style value, as BasePreference
 * implements it.
 */
package miuix.preference;

public interface StyleProvider {
    boolean isEnabledState();

    int getStyle();
}
