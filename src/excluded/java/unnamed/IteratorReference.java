/*
 * Callable reference to hL0.iterator(): invoke casts its argument to hL0, passes it to vZ.o under
 * the name p0, then returns its iterator.
 */
package unnamed;

public final class IteratorReference extends xQ implements jQ {
  public static final IteratorReference INSTANCE = new IteratorReference(1, hL0.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

  public IteratorReference(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  @Override
  public final Object invoke(Object obj) {
    hL0 sequence = (hL0) obj;
    vZ.o(sequence, "p0");
    return sequence.iterator();
  }
}
