/*
 * An array list of tree nodes whose Object-typed lookup and removal methods match only TreeNode
 * instances, so any other argument yields false or -1 without searching the list.
 */
package app.tree;

import java.util.ArrayList;

public final class NodeList
   extends ArrayList
   implements TreeNodeList
{
   /**
    * capacity only presizes the backing array; the list still starts empty.
    */
   public NodeList( int capacity )
   {
      super( capacity );
   }


   @Override
   public final boolean contains( Object obj )
   {
      return obj instanceof TreeNode && this.containsNode( ( TreeNode ) obj );
   }


   /**
    * Each node method calls the ArrayList version through super, because the public overrides
    * delegate back here and calling them instead would recurse without end.
    */
   public boolean containsNode( TreeNode node )
   {
      return super.contains( node );
   }


   /**
    * Uses super.size() since size() itself delegates to this method.
    */
   public int countNodes()
   {
      return super.size();
   }


   @Override
   public final int indexOf( Object obj )
   {
      return obj instanceof TreeNode ? this.indexOfNode( ( TreeNode ) obj ) : -1;
   }


   public int indexOfNode( TreeNode node )
   {
      return super.indexOf( node );
   }


   public int lastIndexOfNode( TreeNode node )
   {
      return super.lastIndexOf( node );
   }


   public boolean removeNode( TreeNode node )
   {
      return super.remove( node );
   }


   @Override
   public final int lastIndexOf( Object obj )
   {
      return obj instanceof TreeNode ? this.lastIndexOfNode( ( TreeNode ) obj ) : -1;
   }


   @Override
   public final boolean remove( Object obj )
   {
      return obj instanceof TreeNode && this.removeNode( ( TreeNode ) obj );
   }


   @Override
   public final int size()
   {
      return this.countNodes();
   }
}
