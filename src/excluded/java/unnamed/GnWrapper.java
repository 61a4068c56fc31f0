/*
 * Node subclass that only passes its parent to BaseNode.
 */
package unnamed;

public final class GnWrapper extends BaseNode {

   public GnWrapper (NodeParent parent)
   {
      super(parent);
   }
}
