/*
 * Concrete N01 subclass that only passes its P01 delegate to the superclass constructor.
 */
package unnamed;

public final class DelegatingWrapper3 extends N01 {

  public DelegatingWrapper3(P01 delegate) {
    super(delegate);
  }
}
