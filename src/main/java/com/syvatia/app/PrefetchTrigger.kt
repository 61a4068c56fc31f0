package com.syvatia.app

/** Start-up work that MainActivity launches from its lifecycle. */
object PrefetchTrigger {
    suspend fun arm(activity: MainActivity) {
    }
}
