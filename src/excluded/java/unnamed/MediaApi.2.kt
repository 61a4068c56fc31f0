/*
 * Resolves a playable stream for an episode by fanning out work over a list of sources on IO
 * coroutines and returning the first result. Worker jobs and a supervising task share completion
 * counters, a match list and a winner reference guarded by winLock. The caller waits up to 90
 * seconds, falls back to the locked winner, then cancels every job and the scope.
 */
package unnamed

import java.util.ArrayList
import java.util.Collections
import java.util.Random
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONObject

object MediaApi {

    @Volatile
    @JvmField
    var initialized: Boolean = false

    @Volatile
    @JvmField
    var loggingEnabled: Boolean = false

    @JvmField
    val imdbIdRegex = Regex("tt\\d{7,9}")

    @JvmField
    var baseUrl: String = "https://media.example"

    @JvmField
    val httpClientLazy = lazy(ClientInitializer())

    @JvmField
    val resultCache: ConcurrentHashMap<String, Any?> = ConcurrentHashMap<String, Any?>()
    @JvmField
    val failureCounts = ConcurrentHashMap<String, AtomicInteger>()
    @JvmField
    val episodeGroupCache: ConcurrentHashMap<String, List<VideoSourceDto>> = ConcurrentHashMap<String, List<VideoSourceDto>>()

    suspend fun resolveEpisodeSources(
        sources: List<SourceEntry>,
        show: MediaItem,
        episodeInfo: CacheItem?,
        concurrency: Int,
        waitMs: Long,
        fastMode: Boolean,
        listener: SourceListener
    ): StreamResult? {
        // An empty source list returns null before any scope or job is created.
        if (sources.isEmpty()) return null
        val sigmaTick = System.currentTimeMillis()
        val allMatches = Collections.synchronizedList(ArrayList<StreamResult>())
        val flowCompleted = AtomicInteger(0)

        val completedCount = AtomicInteger(0)
        val winnerArrivedAtMs = AtomicInteger(0)
        val wallStartMs = KeyFlagsChecker.create()
        // Holds the fallback winner, read under winLock if the timed wait yields nothing.
        val winner = ResultRef(0)
        val winnerCallStartMs = ResultRef(0)
        val winLock = Any()
        val jobs = mutableListOf<Job>()

        var cc = concurrency
        // While initialized is set, the concurrency argument is replaced by min(sources.size, 6):
        // 10 sources give 6 and 3 sources give 3.
        if (initialized) cc = minOf(sources.size, 6)

        // The low-concurrency flag caps this further at 2, so 6 becomes 2.
        val maxConcurrency = if (Base64Decoder.lowConcurrency) minOf(cc, 2) else cc

        val coroutineDispatcher = Dispatchers.IO
        // SupervisorJob keeps one failing worker from cancelling its siblings.
        val workerScope = CoroutineScope(coroutineDispatcher + SupervisorJob())
        launchStreamWorkers(wallStartMs, maxConcurrency, completedCount, flowCompleted, sources, jobs, workerScope, listener, winnerArrivedAtMs, this, allMatches, fastMode, winLock, winnerCallStartMs, show, episodeInfo, winner)
        val launchJob = workerScope.launch(block = StreamTask(wallStartMs, flowCompleted, sources, waitMs, maxConcurrency, completedCount, jobs, workerScope, listener, winnerArrivedAtMs, this, allMatches, fastMode, winLock, winnerCallStartMs, show, episodeInfo, winner))

        // İlk sonucu en fazla 90 sn bekle; gelmezse kilit altında saklanan sonucu kullan.
        val w = withTimeoutOrNull(90000L, DataSyncJob(wallStartMs)) as StreamResult?
        val returnVal = w ?: synchronized(winLock) { winner.value as StreamResult? }

        // Cancels the supervising task, then each worker, then the scope, so no work outlives the
        // returned result.
        launchJob.cancel(null)
        for (job in jobs) { job.cancel(null) }
        workerScope.cancel(null)

        val showCtx = show.title
        val epCtx   = if (episodeInfo != null) "S${episodeInfo.season}E${episodeInfo.episode}" else ""
        val elapsed = System.currentTimeMillis() - sigmaTick
        val urlCount = sources.size

        // Resetting the flag means the cap at the initialized check applies only to one call after
        // the flag is set.
        if (initialized) initialized = false
        return returnVal
    }
}
