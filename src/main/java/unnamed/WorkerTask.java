/*
 * Zero-argument callback that sets flow to true and then launches one coroutine in scope.
 * switching picks it: 0 runs SyncTask, 1 runs MergeTask, and any other value runs ResetTask. Each
 * task gets the context and the isChecking, name and flow states, so it can read and update them
 * after launch. Because flow is set before launch is called, observers already see true when the
 * task is scheduled.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class WorkerTask implements Function0 {
   public final int switching;
   public final CoroutineScope scope;
   public final MutableState flow;
   public final Context context;
   public final MutableState isChecking;
   public final MutableState name;

   public WorkerTask(int switching, CoroutineScope scope, MutableState flow, MutableState isChecking, MutableState name, Context context) {
      this.switching = switching;
      this.scope = scope;
      this.flow = flow;
      this.context = context;
      this.isChecking = isChecking;
      this.name = name;
   }

   @Override
   public final Object invoke() {
      switch(this.switching) {
      case 0:
         this.flow.setValue(Boolean.TRUE);
         // With CoroutineStart.DEFAULT the task is scheduled at once on the scope's context, and
         // invoke returns without waiting for it to finish.
         BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncTask(this.context, this.isChecking, this.name, this.flow, null));
         return Unit.INSTANCE;
      case 1:
         this.flow.setValue(Boolean.TRUE);
         BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MergeTask(this.context, this.isChecking, this.name, this.flow, null));
         return Unit.INSTANCE;
      default:
         this.flow.setValue(Boolean.TRUE);
         BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new ResetTask(
               this.context, this.isChecking, this.name, this.flow, null
            ));
         return Unit.INSTANCE;
      }
   }
}
