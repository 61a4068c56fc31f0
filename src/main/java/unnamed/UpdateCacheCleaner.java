/*
 * Coroutine body that prunes an update folder. In the app's internal files directory it deletes
 * every entry except keepFile, then recursively deletes the folder of the same name under external
 * files storage. It never suspends, so invokeSuspend returns its final result directly.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.io.File;

public final class UpdateCacheCleaner extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final Context context;
   public final File keepFile;

   public UpdateCacheCleaner(Context context, File keepFile, Continuation completion) {
      super(2, completion);
      this.context = context;
      this.keepFile = keepFile;
   }

   /**
    * create makes a fresh copy for each run and records the scope; invoke runs that copy at once
    * with Unit as the resume value.
    */
   @Override
   public final Continuation create(Object scope, Continuation completion) {
      UpdateCacheCleaner cleaner = new UpdateCacheCleaner(this.context, this.keepFile, completion);
      cleaner.scope = scope;
      return cleaner;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((UpdateCacheCleaner) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineScope scope = (CoroutineScope) this.scope;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure.
      ResultKt.throwOnFailure(result);
      UpdateManager manager = UpdateManager.INSTANCE;
      Context context = this.context;
      // Keep only the current update file in the internal update folder
      File updateDir = new File(context.getFilesDir(), "guncelleme");
      updateDir.mkdirs();
      // listFiles returns null when the path is not a readable directory, and then nothing is
      // deleted. keepFile is matched by File equality, which compares paths.
      File[] files = updateDir.listFiles();
      if (files != null) {
         for (File file : files) {
            if (!Intrinsics.areEqual(file, this.keepFile)) {
               file.delete();
            }
         }
      }

      // The result is the Boolean from deleteRecursively, or a failure value if that step throws.
      // Errors in the internal pass are not caught here.
      Object outcome;
      try {
         File externalDir = new File(context.getExternalFilesDir(null), "guncelleme");
         outcome = FilesKt.deleteRecursively(externalDir);
      } catch (Throwable e) {
         outcome = ResultKt.createFailure(e);
      }

      return outcome;
   }
}
