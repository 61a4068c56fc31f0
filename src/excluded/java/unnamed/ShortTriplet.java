/*
 * Mutable holder for three short values with no behavior.
 */
package unnamed;

public final class ShortTriplet {

   public short first;
   public short second;
   public short third;
}
