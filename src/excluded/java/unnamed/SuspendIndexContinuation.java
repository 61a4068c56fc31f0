/*
 * Suspended state for ApiClient.fetchPage, keeping limit and index; on resume it stores the
 * result, sets labelBits' sign bit and calls fetchPage again with zeros.
 */
package unnamed;

public final class SuspendIndexContinuation extends Continuation2 {

  public int limit;
  public Object result;
  public int index;

  public final ApiClient target;
  public int labelBits;

  public SuspendIndexContinuation(ApiClient target, Continuation2 completion) {
    super(completion);
    this.target = target;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.labelBits |= Integer.MIN_VALUE;
    return target.fetchPage(0, 0, this);
  }
}
