/*
 * Declares a single equivalence test between two TreeModel values, inherited by TreeOps.
 */
package app.tree;

public interface TypeOps
{
   boolean isEquivalent( TreeModel a, TreeModel b );
}
