package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

/**
 * PLACEHOLDER until the account part brings in the signed-session file (src/excluded/java/unnamed/KanitSession.kt,
 * the fuller one, replaces this): the gate that signed backend paths wait on.
 */
object KanitSession {
    private val readyGate = CompletableDeferred<Unit>()

    suspend fun awaitReady() {
        if (readyGate.isCompleted) return
        // Returns after at most 8 s even if init is unfinished. Callers must cope with no session.
        withTimeoutOrNull(8000L) { readyGate.await() }
    }
}
