/*
 * Holds an AnalyticsClient built at construction from the given context, a new ConsentStorage, the
 * default options and the default consent provider, together with the caller's timeout in
 * milliseconds and a LooperHandler bound to the main looper.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class AnalyticsConsentTracker {
   public static final LogTag TAG = new LogTag("AnalyticsConsent", null);
   public final AnalyticsClient analytics;
   public final LooperHandler mainHandler;
   public final long timeoutMillis;

   public AnalyticsConsentTracker(Context context, long timeoutMillis) {
      super();
      ConsentStorage storage = new ConsentStorage();
      AnalyticsOptions options = AnalyticsOptions.DEFAULT;
      ConsentProvider provider = AnalyticsDefaults.PROVIDER;
      this.analytics = new AnalyticsClient(context, null, provider, storage, options);
      this.timeoutMillis = timeoutMillis;
      Looper mainLooper = Looper.getMainLooper();
      this.mainHandler = new LooperHandler(mainLooper, 4);
   }
}
