/*
 * Stand-in for an interface of the maker's miuix.preference library under its renamed name (x_2):
 * a preference tells the list whether it is drawn as a card and animates on touch.
 */
package miuix.preference;

public interface x_2 {
    boolean enabledCardStyle();

    boolean isTouchAnimationEnable();
}
