package com.syvatia.app

/** Start-up work that MainActivity launches from its lifecycle. */
object SyncTrigger {
    suspend fun arm(activity: MainActivity) {
    }
}
