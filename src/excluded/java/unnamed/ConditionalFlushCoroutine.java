/*
 * A coroutine body that flushes a cache holder only while a boolean state is true. create copies
 * the captured state and holder into a new instance and keeps the scope in L$0. invoke builds that
 * instance and runs invokeSuspend at once. The body never suspends, so each call finishes in one
 * pass.
 */
package unnamed;

public final class ConditionalFlushCoroutine extends SuspendLambda implements Function2 {
	public final CoroutineScopeHolder $cacheHolder;
	public final MutableState2 $enabledState;
	/**
	 * The scope passed to create, read back at the start of invokeSuspend.
	 */
	public Object L$0;

	public ConditionalFlushCoroutine(final MutableState2 $enabledState, final CoroutineScopeHolder $cacheHolder, final Continuation continuation) {
		super(2, continuation);
		this.$enabledState = $enabledState;
		this.$cacheHolder = $cacheHolder;
	}

	@Override
	public final Continuation create(final Object l$0, final Continuation continuation) {
		final ConditionalFlushCoroutine conditionalFlushCoroutine = new ConditionalFlushCoroutine(this.$enabledState, this.$cacheHolder, continuation);
		conditionalFlushCoroutine.L$0 = l$0;
		return (Continuation)conditionalFlushCoroutine;
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		((ConditionalFlushCoroutine)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
		return Unit.INSTANCE;
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		final CoroutineScope coroutineScope = (CoroutineScope)this.L$0;
		final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
		PlayerSettings.throwIfFailure(o);
		// The state is read once per run, so a change after this line does not affect the current
		// run.
		final boolean b = (Boolean)this.$enabledState.getValue();
		if (b) {
			final CoroutineScopeHolder $cacheHolder = this.$cacheHolder;
			// An error thrown by the flush goes to PlayerSettings.wrapError instead of leaving
			// this method directly.
			try {
				CoroutineScopeHolder.flush($cacheHolder);
			}
			catch (final Throwable e) {
				PlayerSettings.wrapError(e);
			}
		}
		return Unit.INSTANCE;
	}
}
