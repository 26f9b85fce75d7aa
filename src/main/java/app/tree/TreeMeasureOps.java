/*
 * Combines SizeResolver and TreeOps into one contract and adds a readiness check.
 */
package app.tree;

public interface TreeMeasureOps extends SizeResolver, TreeOps
{
   boolean isReady();
}
