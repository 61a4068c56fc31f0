package com.syvatia.app

import kotlinx.coroutines.CompletableDeferred
import unnamed.ContextWarmupJob
import unnamed.KanitSession
import unnamed.activityStartJob

/** Start-up work that MainActivity launches from its lifecycle. */
object WarmupTrigger {
    /** Completed once the start-up account work is done (ResumeTrigger waits for it). */
    val ready = CompletableDeferred<Unit>()

    suspend fun arm(activity: MainActivity) {
        try {
            // The stored server URL first, then the account's anonymous session, then the device proof session
            // (attested with the account's token).
            ContextWarmupJob(activity).run()
            runCatching { activityStartJob(activity) }
            KanitSession.startInit()
        } finally {
            ready.complete(Unit)
        }
    }
}
