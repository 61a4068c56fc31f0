package unnamed

import java.util.concurrent.ConcurrentHashMap
import okhttp3.Call

/** Per-call timing entries that [CallMetricsListener] looks up, keyed by the call. */
object CallMetricsStore {
    @JvmField val activeCalls = ConcurrentHashMap<Call, CallMetrics>()
}

/** One call's start time. */
class CallMetrics(@JvmField val startedAt: Long = System.currentTimeMillis())
