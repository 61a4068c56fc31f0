/*
 * Pairs a SourceHandle with an AtomicReference slot that starts out holding null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class OnceHolder {

   public final SourceHandle source;
   public final AtomicReference slot;

   public OnceHolder(SourceHandle source) {
      this.source = source;
      this.slot = new AtomicReference((Object)null);
   }
}
