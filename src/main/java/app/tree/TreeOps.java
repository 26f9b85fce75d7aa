/*
 * Declares the lookups, predicates and conversions an implementation supplies over tree models,
 * node sets, items, paths, spans, queries and filters, plus isEquivalent inherited from TypeOps.
 * Many operations turn one of these types into another, so a caller can go from a span to a model,
 * from a model to its node list, or from a node set back to a model. Several results use raw List
 * and Collection types.
 */
package app.tree;

import state.TreeState;

import java.util.Collection;
import java.util.List;

public interface TreeOps extends TypeOps
{
   boolean hasChildren( TreeModel model );

   ItemPath itemAt( TreeItem item, int index );

   TreeNode nodeFor( TreeEntry entry );

   TreeResult resultFor( ItemPath path );

   NodeFilter filterOf( TreeModel model );

   TreeOption optionOf( TreeQuery query );

   ItemPath pathOf( TreeItem item );

   TreeCursor cursorOf( TreeSpan span );

   TreeNode firstNode( NodeSet nodes );

   boolean isEmptySet( NodeSet nodes );

   TreeNode nodeAt( TreeNodeList list, int index );

   /**
    * A raw List carries no element type, so callers cast its elements and a wrong cast fails only
    * at run time.
    */
   List listOf( NodeSet nodes );

   boolean isCollapsed( TreeModel model );

   boolean isLeafItem( TreeItem item );

   TreeNode modelNodeAt( TreeModel model, int index );

   boolean isEditable( TreeModel model );

   int depthOf( TreeItem item );

   boolean isQueryEnabled( TreeQuery query );

   TreeResult resultOf( TreeNode node );

   boolean hasAny( NodeSet nodes );

   boolean isExpandedItem( TreeItem item );

   boolean isFrozen( NodeSet nodes );

   TreeLayout layoutOf( TreeModel model );

   boolean isPending( NodeSet nodes );

   boolean isReadOnly( NodeSet nodes );

   boolean isSorted( NodeSet nodes );

   TreeNode nodeOf( NodeSet nodes, int index );

   /**
    * TreeState.Policy is nested in the imported state.TreeState, the same type
    * SizeResolver.resolve returns.
    */
   TreeState.Policy measureOf( TreeModel model );

   boolean isQueryReady( TreeQuery query );

   boolean isVisibleItem( TreeItem item );

   TreeEntry entryOf( TreeQuery query );

   NodeSet copyOf( NodeSet nodes );

   /**
    * Returns a TreeModel instead of void, so a caller must keep the returned model; the signature
    * does not show whether the argument itself is changed.
    */
   TreeModel withFlag( TreeModel model, boolean enabled );

   TreeModel withOption( TreeModel model, TreeOption option );

   boolean isNodeValid( TreeNode node );

   boolean isEmptyModel( TreeModel model );

   TreeItem itemOf( TreeModel model );

   boolean accepts( NodeFilter filter );

   boolean isDirty( TreeModel model );

   /**
    * sizeOf counts a TreeNodeList while countOf counts a NodeSet; the two container types are not
    * interchangeable here.
    */
   int sizeOf( TreeNodeList list );

   TreeModel modelOf( TreeSpan span );

   boolean hasSelection( NodeSet nodes );

   TreeModel fallbackModel( TreeSpan span );

   TreeModel modelFromNodes( NodeSet nodes );

   TreeNodeList nodeListOf( TreeModel model );

   TreeModel modelOfNodes( NodeSet nodes );

   TreeQuery queryOf( TreeModel model );

   boolean isRootItem( TreeItem item );

   NodeSet filtered( NodeSet nodes, boolean includeHidden );

   boolean isDetached( NodeSet nodes );

   TreeQuery queryOfFilter( NodeFilter filter );

   boolean isCollapsedItem( TreeItem item );

   TreeModel wrapModel( NodeSet nodes );

   Collection childrenOf( TreeModel model );

   /**
    * Argument order matters: parent comes first, child second.
    */
   boolean isAncestor( TreeItem parent, TreeItem child );

   TreeItem itemOfSet( NodeSet nodes );

   boolean containsPath( ItemPath path, TreeItem item );

   List listOfPath( ItemPath path );

   NodeFilter layoutFilterOf( TreeLayout layout );

   boolean isLocked( NodeSet nodes );

   int countOf( NodeSet nodes );

   boolean isActiveItem( TreeItem item );

   /**
    * Accepts a raw Collection, so the compiler checks no element type on the way in.
    */
   NodeSet setOf( Collection items );

   boolean isLoaded( TreeModel model );

   NodeSet singleSet( TreeNode node );

   Collection childrenOfItem( TreeItem item );

   List pathsTo( TreeModel model, TreeItem target );

   boolean isMutable( NodeSet nodes );

   NodeSet nodesOf( TreeQuery query );

   NodeSet sorted( NodeSet nodes, boolean ascending );

   boolean isAttached( NodeSet nodes );

   boolean isExpandable( TreeItem item );

   boolean isHidden( NodeSet nodes );

   List ancestorsOf( TreeItem item );

   boolean isCheckable( NodeSet nodes );

   TreeSpan spanOf( NodeSet nodes );
}
