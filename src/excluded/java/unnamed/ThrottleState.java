/*
 * Holds a host, an interval, a last-run time, a pending flag and a main-Looper Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ThrottleState {

  public final Handler handler;
  public final ThrottleHost host;
  public long intervalMillis;
  public long lastRunMillis;
  public boolean pending;

  public ThrottleState(ThrottleHost host) {
    this.host = host;
    // Because it is bound to the main Looper, work posted here runs on the main thread whatever
    // thread built this object.
    Handler handler = new Handler(Looper.getMainLooper());
    this.handler = handler;
  }


}
