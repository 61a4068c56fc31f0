package unnamed;

/**
 * Writes value under AppSettings.manualWaitSecondsKey in the receiving PreferenceReader. It never
 * suspends.
 */
public final class EmitValueCoroutine extends SuspendLambdaBase implements Function2 {
   public Object receiver;
   public final int value;

   public EmitValueCoroutine(int value, Continuation continuation) {
      super(2, continuation);
      this.value = value;
   }

   public final Continuation create(Object receiver, Continuation continuation) {
      EmitValueCoroutine coroutine = new EmitValueCoroutine(this.value, continuation);
      // Each invocation gets a fresh instance bound to its own receiver, copying value.
      coroutine.receiver = receiver;
      return coroutine;
   }

   public final Object invoke(Object receiver, Object continuation) {
      EmitValueCoroutine coroutine = (EmitValueCoroutine)this.create((PreferenceReader)receiver, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      // Runs the body to completion immediately and always returns Unit.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object result) {
      PreferenceReader preferences = (PreferenceReader)this.receiver;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed incoming result is rethrown before anything is written.
      ResultSupport.throwIfFailure(result);
      preferences.putInt(AppSettings.manualWaitSecondsKey, new Integer(this.value));
      return Unit.INSTANCE;
   }
}
