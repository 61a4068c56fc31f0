/*
 * Measures network media transfers separately on each thread. The singleton INSTANCE shares three
 * ThreadLocal slots. onTransferInitializing records a start time and zeroes the byte count,
 * onTransferStart records the transfer start time, and onBytesTransferred adds each chunk's size
 * to the running count. All three ignore transfers that are not over the network, and
 * onTransferEnd only checks its arguments.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

public final class TransferBytesListener implements TransferListener {
   public static final TransferBytesListener INSTANCE;
   /**
    * Holds one Long per thread; it stays unset until that thread sees its first network
    * initializing or byte event.
    */
   public static final ThreadLocal bytesTransferred;
   public static final ThreadLocal startTimeMillis;
   public static final ThreadLocal transferStartTime;

   static {
      TransferBytesListener instance = new TransferBytesListener();
      INSTANCE = instance;
      startTimeMillis = new ThreadLocal();
      transferStartTime = new ThreadLocal();
      bytesTransferred = new ThreadLocal();
   }

   @Override
   public final void onBytesTransferred(DataSource source, DataSpec spec, boolean isNetwork, int bytes) {
      Intrinsics.checkNotNullParameter(source, "source");
      Intrinsics.checkNotNullParameter(spec, "spec");
      if (!isNetwork) {
         return;
      }

      ThreadLocal counter = bytesTransferred;
      Long current = (Long)counter.get();
      long total;
      // A thread with no prior count starts from 0, so bytes are still counted without an
      // initializing call.
      if (current != null) {
         total = current;
      } else {
         total = 0L;
      }

      // The sum is kept as a long, so the total can pass the int range. For example, chunks of
      // 4096 and 1024 after a reset give 5120.
      counter.set(total + (long)bytes);
   }

   @Override
   public final void onTransferEnd(DataSource source, DataSpec spec, boolean isNetwork) {
      Intrinsics.checkNotNullParameter(source, "source");
      Intrinsics.checkNotNullParameter(spec, "spec");
   }

   @Override
   public final void onTransferInitializing(DataSource source, DataSpec spec, boolean isNetwork) {
      Intrinsics.checkNotNullParameter(source, "source");
      Intrinsics.checkNotNullParameter(spec, "spec");
      if (!isNetwork) {
         return;
      }

      startTimeMillis.set(System.currentTimeMillis());
      // Zeroing here makes each transfer's count start fresh on this thread instead of adding to
      // the last one.
      bytesTransferred.set(0L);
   }

   @Override
   public final void onTransferStart(DataSource source, DataSpec spec, boolean isNetwork) {
      Intrinsics.checkNotNullParameter(source, "source");
      Intrinsics.checkNotNullParameter(spec, "spec");
      if (!isNetwork) {
         return;
      }

      long now = System.currentTimeMillis();
      transferStartTime.set(now);
      Long startTime = (Long)startTimeMillis.get();
   }
}
