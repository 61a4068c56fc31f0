package unnamed;

import android.content.Context;

/**
 * One click action chosen by switching: 0 syncs, 1 merges, anything else resets.
 */
public final class WorkerTask implements Action {
   public final int switching;
   public final CoroutineScope scope;
   public final MutableState2 flow;
   public final Context context;
   public final MutableState2 isChecking;
   public final MutableState2 name;

   public WorkerTask(int switching, CoroutineScope scope, MutableState2 flow, MutableState2 isChecking, MutableState2 name, Context context) {
      this.switching = switching;
      this.scope = scope;
      this.flow = flow;
      this.context = context;
      this.isChecking = isChecking;
      this.name = name;
   }

   @Override
   public final Object invoke() {
      // Each branch first sets the flow flag to true, then launches its task, which receives the
      // same states to report progress and clear the flag.
      switch(this.switching) {
      case 0:
         StringUtils.setBoolean(this.flow, true);
         // The trailing 3 leaves the context and start arguments at their defaults.
         CoroutineLauncher.launch(this.scope, null, null, new SyncTask(this.context, this.isChecking, this.name, this.flow, null), 3);
         return Unit.INSTANCE;
      case 1:
         StringUtils.setBoolean(this.flow, true);
         CoroutineLauncher.launch(this.scope, null, null, new MergeTask(this.context, this.isChecking, this.name, this.flow, null), 3);
         return Unit.INSTANCE;
      default:
         StateFlags.setBoolean(this.flow, true);
         CoroutineLauncher.launch(this.scope, null, null,
            new ResetTask(
               this.context, this.isChecking, this.name, this.flow, null
            ), 3);
         return Unit.INSTANCE;
      }
   }
}
