/*
 * Resumable frame for AY.G: invokeSuspend stores the incoming result, sets label's top bit and
 * re-enters AY.G with itself.
 */
package unnamed;

public final class AsyncStateMachine extends aw {
  public fN sink;

  public nQ controller;
  public uD0 config;
  public Object result;
  public int label;


  public AsyncStateMachine(Zv continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return AY.G(null, null, this);
  }
}
