/*
 * Suspend lambda that stores its int in MutablePreferences under AppSettings.manualWaitSecondsKey.
 * create binds a preferences receiver to a new instance carrying the same value. invoke runs that
 * instance with Unit and returns Unit. invokeSuspend writes the value and never suspends.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EmitValueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object receiver;
   /**
    * The number written on every run; it is copied into each instance that create makes.
    */
   public final int value;

   public EmitValueCoroutine(int value, Continuation continuation) {
      super(2, continuation);
      this.value = value;
   }

   public final Continuation create(Object receiver, Continuation continuation) {
      EmitValueCoroutine coroutine = new EmitValueCoroutine(this.value, continuation);
      coroutine.receiver = receiver;
      return coroutine;
   }

   public final Object invoke(Object receiver, Object continuation) {
      // A fresh instance per call keeps this one's receiver untouched, and a
      // non-MutablePreferences receiver fails the cast.
      EmitValueCoroutine coroutine = (EmitValueCoroutine)this.create((MutablePreferences)receiver, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object result) {
      MutablePreferences preferences = (MutablePreferences)this.receiver;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown here, before any preference is written.
      ResultKt.throwOnFailure(result);
      preferences.set(AppSettings.manualWaitSecondsKey, new Integer(this.value));
      return Unit.INSTANCE;
   }
}
