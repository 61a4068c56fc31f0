/*
 * Handles pointer input for a drag: each invocation builds start, move, end and cancel callbacks
 * around the shared state and passes them, wrapped in a DragLoop, to Thresholds.invoke with the
 * given scope.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class DragGestureHandler implements PointerInputEventHandler {
   public final Nj0 state;
   public final Callback onDrag;
   public final long interval;
   public final float distance;

   public DragGestureHandler(Nj0 state, Callback onDrag, long interval, float distance) {
      this.state = state;
      this.onDrag = onDrag;
      this.interval = interval;
      this.distance = distance;
   }

   @Override
   public final Object invoke(Bw0 scope, Continuation2 continuation) {
      Nj0 state = this.state;
      BranchingLambda onStart = new BranchingLambda(23, scope, state);
      // onDrag and interval reach only the end callback, while distance reaches only the move
      // tracker.
      DeferredInvocation onEnd = new DeferredInvocation(state, this.onDrag, this.interval);
      Fallback onCancel = new Fallback(9, state);
      DragTracker onMove = new DragTracker(this.distance, scope, state);
      float threshold = DragConstants.threshold;
      Object outcome = Thresholds.invoke(scope, new DragLoop(onStart, onMove, onEnd, onCancel, null), continuation);
      Lw suspended = Lw.COROUTINE_SUSPENDED;
      K21 unit = K21.a;
      // Any result other than the suspension marker becomes the unit value, so callers get either
      // the marker or unit, never the loop's own result.
      if(outcome != suspended) {
         outcome = unit;
      }

      if(outcome == suspended) {
         return outcome;
      } else {
         return unit;
      }
   }
}
