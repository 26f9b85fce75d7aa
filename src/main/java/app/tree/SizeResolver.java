/*
 * Maps three boolean flags to a TreeState through its single resolve method.
 */
package app.tree;

import state.TreeState;

public interface SizeResolver
{
   TreeState resolve( boolean isLandscape, boolean hasActionBar, boolean isWide );
}
