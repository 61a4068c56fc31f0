/*
 * Wraps one ContentState as a StateElement, fixed at construction.
 */
package unnamed;

public final class ContentStateHolder implements StateElement{
   public final ContentState state;
   public ContentStateHolder(ContentState state){
      this.state = state;
   }
}
