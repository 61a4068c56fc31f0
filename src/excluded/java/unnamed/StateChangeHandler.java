/*
 * Handles an event by writing its Boolean value into the shared state holder and, only when that
 * value is true, launching a job in the stored scope that is given the callback. kind chooses the
 * job: 0 builds a CallbackJob and any other value a ReloadJob. The two branches are otherwise
 * identical, and both return Unit.
 */
package unnamed;

public final class StateChangeHandler implements SuspendFunction1 {
    public final int kind;
    public final LaunchScope scope;
    public final MutableState2 stateHolder;
    public final ChangeCallback callback;

    public StateChangeHandler(LaunchScope scope, MutableState2 stateHolder, ChangeCallback callback, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.stateHolder = stateHolder;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Event event = (Event) obj;
        switch (kind) {
            case 0:
                {
                    MathUtils.checkNotNullParameter(event, "it");
                    ValueHolder2 holder = (ValueHolder2) event;
                    Boolean value = holder.getValue();
                    // The state is written before the check, so a false event still updates the
                    // holder but launches nothing.
                    stateHolder.setValue(value);
                    if (holder.getValue()) {
                        CallbackJob job = new CallbackJob(callback, null);
                        CoroutineLauncher.launch(this.scope, null, null, job, 3);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    MathUtils.checkNotNullParameter(event, "it");
                    ValueHolder2 holder = (ValueHolder2) event;
                    Boolean value = holder.getValue();
                    stateHolder.setValue(value);
                    if (holder.getValue()) {
                        ReloadJob job = new ReloadJob(callback, null);
                        CoroutineLauncher.launch(this.scope, null, null, job, 3);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
