/*
 * Holds two shared values, each built by yp0.u from false when the class loads.
 */
package unnamed;

public abstract class BooleanStates {
  public static final Wq0 firstState;
  public static final Wq0 secondState;

  static {
    Boolean initial = false;
    firstState = yp0.u(initial);
    secondState = yp0.u(initial);
  }
}
