/*
 * Runs its delegate Action and then returns Unit.a, dropping whatever the delegate returned.
 */
package unnamed;

/**
 * Action that forwards to another action; {@code kind} only tags the call site.
 */
public final class DelegatingAction implements Action {
    public final int kind;
    public final Action delegate;

    public DelegatingAction(Action delegate, int i) {
        this.kind = i;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        // Every case is empty and falls through, so each kind value, including values outside 0 to
        // 7, reaches the same delegate call.
        switch (this.kind) {
            case 0: {
            }
            case 1: {
            }
            case 2: {
            }
            case 3: {
            }
            case 4: {
            }
            case 5: {
            }
            case 6: {
            }
            case 7: {
            }
        }
        this.delegate.invoke();
        return Unit.a;
    }
}
