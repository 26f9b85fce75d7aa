/* Stand-in for the maker's miuix listener of the search mode's enter/exit animation (renamed a_2). */
package miuix.view;

public interface a_2 {
    /** The animation starts; start is true when entering search mode. */
    void onStart(boolean start);

    /** The animation ends; start is true when it entered search mode. */
    void onStop(boolean start);
}
