package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Coroutine body that clears the update folders. create() makes a fresh instance per run that
 * holds the given scope.
 */
public final class UpdateCacheCleaner extends SH0 implements FM {
   public Object scope;
   public final Context context;
   public final File keepFile;

   public UpdateCacheCleaner(Context context, File keepFile, Rs completion) {
      super(2, completion);
      this.context = context;
      this.keepFile = keepFile;
   }

   @Override
   public final Rs create(Object scope, Rs completion) {
      UpdateCacheCleaner cleaner = new UpdateCacheCleaner(this.context, this.keepFile, completion);
      cleaner.scope = scope;
      return cleaner;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((UpdateCacheCleaner) this.create((Et) scope, (Rs) completion)).invokeSuspend(RQ0.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Et scope = (Et) this.scope;
      Ft suspended = Ft.COROUTINE_SUSPENDED;
      PlayerSettings.throwIfFailure(result);
      UpdateManager manager = UpdateManager.INSTANCE;
      Context context = this.context;
      // Keep only the current update file in the internal update folder
      File updateDir = new File(context.getFilesDir(), "guncelleme");
      updateDir.mkdirs();
      File[] files = updateDir.listFiles();
      if (files != null) {
         for (File file : files) {
            if (!hV.q(file, this.keepFile)) {
               file.delete();
            }
         }
      }

      Object outcome;
      // Errors from the external folder are returned wrapped in the outcome, not thrown.
      try {
         File externalDir = new File(context.getExternalFilesDir(null), "guncelleme");
         outcome = FileTreeOps.removeRecursively(externalDir);
      } catch (Throwable e) {
         outcome = PlayerSettings.wrapError(e);
      }

      return new OutcomeBox(outcome);
   }
}
