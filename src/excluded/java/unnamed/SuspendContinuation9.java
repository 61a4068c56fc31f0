/*
 * Continuation for SearchRepository.loadPage. On resume it stores the result and sets the sign bit
 * of label. It then re-enters loadPage with itself.
 */
package unnamed;

public final class SuspendContinuation9 extends Continuation2 {
  public int savedInt;
  public Object result;
  public int label;
  public final SearchRepository repository;

  public SuspendContinuation9(SearchRepository searchRepository, Continuation2 continuation) {
    super(continuation);
    this.repository = searchRepository;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.repository.loadPage(0, this);
  }
}
