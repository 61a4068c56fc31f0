/*
 * Adapts a one-argument callback to two behaviours chosen by kind, which is set by whichever
 * constructor ran. Kind 0 passes a tapped SourceLink, along with the stored states and navigator,
 * to MediaUiHelpers.selectSource. Kind 1 launches an ObserveMediaContinuation in the stored
 * coroutine scope unless the busy flag is already set. The Object-typed fields are cast back to
 * the types of the constructor that filled them, so each kind must be read only with its own
 * constructor's layout.
 */
package unnamed;

public final class ActionHandler implements Callback {
    public final int kind;
    public final Object navigator;
    public final Object scope;
    public final MutableState isBusy;
    public final LambdaFunction callback;
    public final Object onLink;

    public ActionHandler(SourceNavigator navigator, SelectionContext selectionContext, TriFunction triFunction, MutableState mutableState, MutableState mutableState2) {
        this.kind = 0;
        this.navigator = navigator;
        this.scope = selectionContext;
        this.callback = triFunction;
        this.isBusy = mutableState;
        this.onLink = mutableState2;
    }

    public ActionHandler(CachedEntry cachedEntry, CoroutineScope coroutineScope, MutableState mutableState, Callback callback, Function2 function2) {
        // Kind 1 reuses the same fields differently: navigator holds the cached entry, scope holds
        // the coroutine scope, and onLink holds the Function2.
        this.kind = 1;
        this.navigator = cachedEntry;
        this.scope = coroutineScope;
        this.isBusy = mutableState;
        this.callback = callback;
        this.onLink = function2;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SourceLink source = (SourceLink) obj;
                Intrinsics.o(source, "link");
                MediaUiHelpers.selectSource((TriFunction) this.callback, this.isBusy, (MutableState) this.onLink, (SourceNavigator) this.navigator, (SelectionContext) this.scope, source);
                return Unit.a;
            default:
                Intrinsics.o((ListItem) obj, "it");
                MutableState mutableState = this.isBusy;
                // Ignore taps while a previous request is still running.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    // The flag is set before launching so that a second item arriving before the
                    // coroutine runs sees true and is dropped.
                    mutableState.setValue(Boolean.TRUE);
                    ObserveMediaContinuation continuation = new ObserveMediaContinuation((CachedEntry) this.navigator, (Callback) this.callback, (Function2) this.onLink, mutableState, null);
                    CoroutineLauncher.I((CoroutineScope) this.scope, null, null, continuation, 3);
                }
                return Unit.a;
        }
    }
}
