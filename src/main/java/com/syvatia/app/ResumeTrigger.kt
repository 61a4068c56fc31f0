package com.syvatia.app

import unnamed.RefreshWorkerCoroutine
import unnamed.contextWarmupCoroutine

/** Start-up work that MainActivity launches from its lifecycle. */
object ResumeTrigger {
    suspend fun arm(activity: MainActivity) {
        val context = activity.applicationContext
        WarmupTrigger.ready.await()
        // On coming to the foreground: renew the device proof session if it is near its end, read the account again.
        RefreshWorkerCoroutine(context).run()
        runCatching { contextWarmupCoroutine(context) }
    }
}
