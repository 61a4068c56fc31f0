/*
 * Pairs a TaskHandle with the exclusive-owner-thread slot from AbstractOwnableSynchronizer.
 * setOwnerThread fills that slot, and toString reports the task's text.
 */
package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnedRunnable extends AbstractOwnableSynchronizer implements Runnable {
   public final TaskHandle task;

   public OwnedRunnable(TaskHandle task) {
      this.task = task;
   }

   public final void setOwnerThread(Thread thread) {
      super.setExclusiveOwnerThread(thread);
   }

   // Has no work of its own.
   @Override
   public final void run() {
   }

   @Override
   public final String toString() {
      return this.task.toString();
   }
}
