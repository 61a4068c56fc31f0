/*
 * Calls observer with a CaseInvoker built from 15, this scope and scroller.
 */
package unnamed

internal suspend fun ObserverScope.invokeScoped(
    observer: ObserveStateContinuation,
    scroller: Scroller
) {
    observer(CaseInvoker(15, this, scroller))
}
