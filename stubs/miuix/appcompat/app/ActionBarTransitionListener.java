/* Stand-in for the maker's miuix listener of action bar transitions (title expand, resize, overlay mask). */
package miuix.appcompat.app;

public interface ActionBarTransitionListener {
    void onExpandStateChanged(int state);

    void onActionBarResizing(int resizing, float expandState, int actionBarHeight);

    void onOverlayMaskStateChanged(boolean visible);
}
