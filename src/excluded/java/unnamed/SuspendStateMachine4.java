/*
 * Resumable frame for Rp0.y: invokeSuspend saves the result, sets label's top bit and calls Rp0.y
 * again with itself.
 */
package unnamed;

public final class SuspendStateMachine4 extends aw {
  // Locals kept across suspension points.
  public fT0 firstSpill;
  public yV0 secondSpill;
  public xw0 thirdSpill;
  public Object result;
  public int label;

  public SuspendStateMachine4(Zv continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return Rp0.y(null, null, null, this);
  }
}
