/*
 * Mutable public settings defaulting to two columns, maxWidth 6, visible, not expanded, no
 * overlay.
 */
package app.measure;

public class ActionBarConfig {
    public boolean expanded = false;
    public int columns = 2;
    public boolean visible = true;
    public boolean overlay = false;
    public int maxWidth = 6;
}
