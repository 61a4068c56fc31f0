/*
 * A coroutine context element registered under ComposeHelper.key that acts as an exception handler
 * holding a CacheHolder.
 */
package unnamed;

public final class ErrorHandlerElement extends AbstractContextElement implements ExceptionHandler {
    public final CacheHolder model;

    public ErrorHandlerElement(CacheHolder holder) {
        super(ComposeHelper.key);
        this.model = holder;
    }

    // The exception is ignored.
    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        this.model.getClass();
    }
}
