/*
 * An Action whose kind picks the behaviour. Kinds 0 and 1 pass value minus or plus 500 to a
 * SuspendFunction1 target and return Unit.a. Any other kind delegates to state reached through the
 * target.
 */
package unnamed;

public final class DelayedIntInvoker implements Action {
    public final int kind;

    public final Object target;

    public final int value;

    public DelayedIntInvoker(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((SuspendFunction1) target).invoke(Integer.valueOf(value - 500));
                return Unit.a;
            case 1:
                ((SuspendFunction1) target).invoke(Integer.valueOf(value + 500));
                return Unit.a;
        }
        // Any kind other than 0 or 1 ends here, so the target must then be an Owner whose e field
        // is a StateHolder.
        return ((StateHolder) ((Owner) target).e).b.d(value);
    }
}
