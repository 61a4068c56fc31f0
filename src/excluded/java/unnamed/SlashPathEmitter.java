/*
 * Suspend lambda that stores a path in Preferences under SettingsStore.rootServerKey. The path is
 * first trimmed and then passed through ensureSuffix with a slash.
 */
package unnamed;

public final class SlashPathEmitter extends SuspendLambda implements Function2 {
      public Object L$0;
      public final String path;

      public SlashPathEmitter(String path, Continuation var2) {
         super(2, var2);
         this.path = path;
      }

      @Override
      public final Continuation create(Object scope, Continuation var2) {
         // Each call makes a fresh copy that keeps the path and binds the Preferences scope to
         // L$0, which invokeSuspend reads.
         SlashPathEmitter var3 = new SlashPathEmitter(path, var2);
         var3.L$0 = scope;
         return var3;
      }

      @Override
      public final Object invoke(Object scope, Object var2) {
         ((SlashPathEmitter)this.create(scope, (Continuation)var2)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      }

      @Override
      public final Object invokeSuspend(Object var1) {
         Preferences var2 = (Preferences)this.L$0;
         CoroutineSignal var3 = CoroutineSignal.COROUTINE_SUSPENDED;
         PlayerSettings.throwIfFailure(var1);
         var2.put(SettingsStore.rootServerKey, StringExtensions.ensureSuffix(StringExtensions.trim(this.path).toString(), "/"));
         return Unit.INSTANCE;
      }
   }
