/*
 * A no-argument action whose outcome depends on showControls, the useTracked flag and the String
 * held in $sleepTimerMinutes$delegate. When the controls are shown it only hides them. Otherwise,
 * with tracking on, a value other than "ana" calls onBack and "ana" shows the controls. With
 * tracking off it runs one or two of the RetryableActions.
 */
package unnamed;

public final class ContentToggleAction implements Function0 {
    public final boolean $useTracked;
    public final Function0 $onBack;
    public final MutableState $showControls;
    public final MutableState $sleepTimerMinutes$delegate;
    public final RetryableAction $tryPrimaryThenLocal;
    public final RetryableAction $tryPrimaryThenForeground;
    public final RetryableAction $tryTracked;

    public ContentToggleAction(boolean z, Function0 action, MutableState mutableState, MutableState screenState, RetryableAction retryableAction, RetryableAction retryableAction2, RetryableAction retryableAction3) {
        this.$useTracked = z;
        this.$onBack = action;
        this.$showControls = mutableState;
        this.$sleepTimerMinutes$delegate = screenState;
        this.$tryPrimaryThenLocal = retryableAction;
        this.$tryPrimaryThenForeground = retryableAction2;
        this.$tryTracked = retryableAction3;
    }

    @Override
    public final Object invoke() {
        RetryableAction retryableAction = this.$tryTracked;
        MutableState mutableState = this.$showControls;
        // Hiding the controls takes priority, and nothing else runs on that call.
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            mutableState.setValue(Boolean.FALSE);
        } else {
            State flowStateHolder = this.$sleepTimerMinutes$delegate;
            boolean z = this.$useTracked;
            // Entered when useTracked is false, or when it is true and the value equals "ana";
            // only useTracked true with any other value falls through to onBack.
            if (!z || vZ.j((String) flowStateHolder.getValue(), "ana")) {
                if (z) {
                    mutableState.setValue(Boolean.TRUE);
                } else {
                    // "turler" and every value other than "ana" run the same sequence; "ana" alone
                    // runs $tryTracked instead.
                    boolean zJ = vZ.j((String) flowStateHolder.getValue(), "turler");
                    RetryableAction retryableAction2 = this.$tryPrimaryThenForeground;
                    RetryableAction retryableAction3 = this.$tryPrimaryThenLocal;
                    if (zJ) {
                        Object result;
                        try {
                            // Any Throwable is turned into a result through AppHelpers.toFailure.
                            // $tryPrimaryThenForeground is tried only when that result is a
                            // Failure, and its own outcome is dropped.
                            result = RetryableAction.a(retryableAction3);
                        } catch (Throwable th) {
                            result = AppHelpers.toFailure(th);
                        }
                        if (result instanceof Failure) {
                            try {
                                RetryableAction.a(retryableAction2);
                            } catch (Throwable th2) {
                                AppHelpers.toFailure(th2);
                            }
                        }
                    } else if (!vZ.j((String) flowStateHolder.getValue(), "ana")) {
                        Object result;
                        try {
                            result = RetryableAction.a(retryableAction3);
                        } catch (Throwable th3) {
                            result = AppHelpers.toFailure(th3);
                        }
                        if (result instanceof Failure) {
                            try {
                                RetryableAction.a(retryableAction2);
                            } catch (Throwable th4) {
                                AppHelpers.toFailure(th4);
                            }
                        }
                    } else {
                        try {
                            // Errors from the tracked action are caught and discarded, so invoke
                            // still returns Unit.
                            RetryableAction.a(retryableAction);
                        } catch (Throwable th5) {
                            AppHelpers.toFailure(th5);
                        }
                    }
                }
            } else {
                this.$onBack.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
