/*
 * Marker subtype of TreeItem that declares no members of its own.
 */
package app.tree;

public interface TreeGroup extends TreeItem
{
}
