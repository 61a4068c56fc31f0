/*
 * Holds a timer map and a listener map keyed by WorkSpecId, plus a WorkScheduler. Both maps are
 * changed only inside blocks synchronized on lock. cancelTimer removes an id's timer and, only
 * when one existed, its listener as well.
 */
package unnamed;

import java.util.HashMap;
import java.util.Objects;

public final class WorkTimer {

   public final HashMap timerMap;

   public final HashMap listenerMap;

   public final Object lock;

   public final WorkScheduler scheduler;

   static {
      WorkLog.tag("WorkTimer");
   }

   public WorkTimer(WorkScheduler scheduler) {
      this.timerMap = new HashMap();
      HashMap hashMap = new HashMap();
      this.listenerMap = hashMap;
      Object object = new Object();
      this.lock = object;
      this.scheduler = scheduler;
   }

   public final void cancelTimer(WorkSpecId workSpecId) {
      synchronized(this.lock) {
         // When no timer was registered for the id, listenerMap is left untouched. Both removals
         // happen inside the same synchronized block.
         if(this.timerMap.remove(workSpecId) != null) {
            WorkLog log = WorkLog.get();
            Objects.toString(workSpecId);
            log.getClass();
            this.listenerMap.remove(workSpecId);
         }
      }
   }
}
