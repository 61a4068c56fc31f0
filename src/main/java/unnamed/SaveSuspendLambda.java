/*
 * Writes the captured key string into the DataStore preferences under AppSettings.deviceIdKey, as
 * a suspend lambda that finishes without suspending. invoke makes a fresh copy bound to the
 * preferences through create, runs invokeSuspend on it and returns Unit.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object receiver;
   public final String key;

   public SaveSuspendLambda(String key, Continuation continuation) {
      super(2, continuation);
      this.key = key;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      SaveSuspendLambda lambda = new SaveSuspendLambda(this.key, continuation);
      lambda.receiver = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object preferences, Object continuation) {
      // Each call works on a new instance, so this object's receiver is left unchanged.
      SaveSuspendLambda lambda = (SaveSuspendLambda)this.create((MutablePreferences)preferences, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      MutablePreferences preferences = (MutablePreferences)this.receiver;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown here, before the preferences are touched.
      ResultKt.throwOnFailure(result);
      preferences.set(AppSettings.deviceIdKey, this.key);
      return Unit.INSTANCE;
   }
}
