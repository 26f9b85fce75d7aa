/*
 * Stand-in for the maker's preference interface of card look and touch animation, as BasePreference
 * implements it.
 */
package miuix.preference;

public interface CardStyleable {
    boolean enabledCardStyle();

    boolean isTouchAnimationEnable();
}
