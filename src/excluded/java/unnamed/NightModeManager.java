/*
 * Abstract base for objects that apply a night mode, with one process-wide list of weakly held
 * active delegates guarded by LOCK. removeDelegate walks that list while holding the lock, so
 * removal cannot interleave with other locked access to it.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;

public abstract class NightModeManager {
   public static final int UNSET_MODE;

   public static final WeakDelegateList activeDelegates;
   public static final Object LOCK;

   static {
      new ArrayDeque<>();
      UNSET_MODE = -100;
      activeDelegates = new WeakDelegateList(0);
      LOCK = new Object();
   }

   public abstract boolean applyNightMode(final int mode);

   public abstract void refresh();

   public static void removeDelegate(final DelegateOwner delegate) {
      Object owner = LOCK;
      synchronized (owner){
         WeakDelegateList delegates = activeDelegates;
         WeakDelegateIterator iterator = new WeakDelegateIterator(delegates);

         // drop the given delegate and any references already cleared
         while (iterator.hasNext()) {
            NightModeManager manager = (NightModeManager) ((WeakReference) iterator.next()).get();
            // Identity comparison, so only that exact instance is removed.
            if (manager == delegate || manager == null) {
               iterator.remove();
            }
         }
      }
   }
}
