/*
 * Suspend lambda that applies its FloatTransform argument to a captured fraction and writes the
 * result into a captured FloatBox. invoke makes a fresh copy through create, which stores the
 * transform in value, then runs invokeSuspend at once; that finishes without suspending and
 * returns Unit.
 */
package unnamed;

public final class AnimateFloatSuspend extends SuspendLambdaBase implements Function2 {
   public Object value;
   public final FloatBox state;
   public final float fraction;

   public AnimateFloatSuspend(FloatBox state, float fraction, Continuation2 completion) {
      super(2, completion);
      this.state = state;
      this.fraction = fraction;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      AnimateFloatSuspend copy = new AnimateFloatSuspend(this.state, this.fraction, completion);
      copy.value = value;
      return copy;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((AnimateFloatSuspend)this.create((FloatTransform)p1, (Continuation2)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      AppHelpers.throwOnFailure(result);
      float transformed = ((FloatTransform)this.value).transform(this.fraction);
      this.state.value = transformed;
      return Unit.INSTANCE;
   }
}
