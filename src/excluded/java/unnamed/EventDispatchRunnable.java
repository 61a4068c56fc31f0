/*
 * Runnable that carries an audio event dispatcher and an exception, and on run hands both to one
 * of two static dispatcher methods picked by an event type code.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class EventDispatchRunnable implements Runnable {
   public final Exception error;
   public final AudioRendererEventListener.EventDispatcher dispatcher;
   public final int eventType;

   public EventDispatchRunnable(AudioRendererEventListener.EventDispatcher dispatcher, Exception error, int eventType) {
      this.eventType = eventType;
      this.dispatcher = dispatcher;
      this.error = error;
   }

   @Override
   public final void run() {
      // Type 0 selects h; every other value, negatives included, selects l.
      switch(this.eventType) {
      case 0:
         AudioRendererEventListener.EventDispatcher.h(this.dispatcher, this.error);
         break;
      default:
         AudioRendererEventListener.EventDispatcher.l(this.dispatcher, this.error);
      }

   }
}
