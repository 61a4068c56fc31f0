/*
 * Routes a toggle to one of two non-null targets chosen by the constructor: kind 0 posts message 1
 * carrying the boxed value to a ToggleHost's handler, while kind 1 cancels a TokenRefreshState's
 * pending runnable when switched on and ignores off.
 */
package unnamed;

import android.os.Message;

import java.util.Objects;

public final class ToggleListener implements BooleanListener {
  public final Object target;
  
  public final int kind;

  public ToggleListener(ToggleHost ban) {
    this.kind = 0;
    this.target = Objects.requireNonNull(ban);
  }

  public ToggleListener(TokenRefreshState toggleSwitch) {
    this.kind = 1;
    this.target = Objects.requireNonNull(toggleSwitch);
  }

  @Override
  public final void onToggle(boolean z) {
    switch (kind) {
      case 0:
        final Boolean valueOf = z;
        final ToggleHost banControl = (ToggleHost) target;
        // obtainMessage takes a Message from the shared pool, which sendMessage then queues.
        Message m = banControl.handler.obtainMessage(1, valueOf);
        banControl.handler.sendMessage(m);
        break;
      default:
        final TokenRefreshState state = (TokenRefreshState) target;
        if (z) {
          RefreshHandlerHolder holder = (RefreshHandlerHolder) state.delegate;
          holder.handler.removeCallbacks(holder.runnable);
        }
    }
  }
}
