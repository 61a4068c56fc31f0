/*
 * Runs as a suspending edit of DataStore preferences. Given a MutablePreferences as its first
 * argument, it stores eventName under a string key that ProfileStore.withIndexSuffix builds from
 * tohumType and "sana_ozel_tohum". create copies the captured type and name into a new instance
 * that holds the preferences, and invoke runs that instance at once. invokeSuspend never suspends
 * and returns Unit, and invoke returns Unit whatever happens.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SendTohumEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final int $tohumType;
   public final String $eventName;

   public SendTohumEventCoroutine(int tohumType, Continuation completion, String eventName) {
      super(2, completion);
      this.$tohumType = tohumType;
      this.$eventName = eventName;
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      SendTohumEventCoroutine coroutine = new SendTohumEventCoroutine(this.$tohumType, completion, this.$eventName);
      coroutine.scope = scope;
      return coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The cast requires the first argument to be a MutablePreferences; any other type throws
      // ClassCastException before anything is written.
      scope = this.create((MutablePreferences)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      ((SendTohumEventCoroutine)scope).invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      MutablePreferences preferences = (MutablePreferences)this.scope;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown here, before the key is built or any value is stored.
      ResultKt.throwOnFailure(result);
      ProfileStore settings = ProfileStore.INSTANCE;
      Preferences.Key key = PreferencesKeys.stringKey(settings.withIndexSuffix(this.$tohumType, "sana_ozel_tohum"));
      // getClass() makes a null preferences object throw before the write.
      preferences.getClass();
      // set replaces any value already stored under the same key.
      preferences.set(key, this.$eventName);
      return Unit.INSTANCE;
   }
}
