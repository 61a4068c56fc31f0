/*
 * Handles coroutine exceptions for a context element of kind KIND_3. It attaches an IndexedAction
 * that carries the owner and registry to the throwable. It then hands the throwable to the KIND_3
 * handler held in the registry's elements, or rethrows it if there is none.
 */
package unnamed;

public final class ExceptionHandlerWrapper extends ContextElement implements ExceptionHandler {
    public final Owner owner;
    public final Dismissible handlerRegistry;

    public ExceptionHandlerWrapper(Owner owner, Dismissible dismissible) {
        super(ComposeHelper.KIND_3);
        this.owner = owner;
        this.handlerRegistry = dismissible;
    }

    @Override
    public final void handleCoroutineException(ExecutionContext coroutineContext, Throwable th) throws Throwable {
        // The attachment happens before the lookup, so even a rethrown throwable carries the owner
        // and registry information.
        ContinuationIntercepts.attachInfo(th, new IndexedAction(4, this.owner, this.handlerRegistry));
        // Forward to the registry's own handler, or rethrow when it has none.
        ExceptionHandler handler = (ExceptionHandler) handlerRegistry.elements.get(ComposeHelper.KIND_3);
        if (handler == null) {
            throw th;
        }
        handler.handleCoroutineException(coroutineContext, th);
    }

}
