package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

class InputSessionStarter(private val owner: InputSessionOwner) {
    // Starts platform input, publishes the new session and suspends until cancelled.
    suspend fun InputSessionScope.run(): Nothing =
        suspendCancellableCoroutine { continuation ->
            val host = owner.inputHost
            // The session is published only after start() returns, so readers of currentSession
            // never see an unstarted input.
            val platformInput = host.platformInput
            platformInput.start()
            host.currentSession.set(InputSession(host, platformInput))
            // Ending the session on cancellation is the only exit, because the continuation is
            // never resumed.
            continuation.invokeOnCancellation { owner.endSession(this) }
        }
}
