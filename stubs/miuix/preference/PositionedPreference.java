/*
 * Stand-in for the maker's marker of preferences that take a place in a card group; BasePreference
 * implements it and no caller asks it anything.
 */
package miuix.preference;

public interface PositionedPreference {
}
