package com.syvatia.app

/** Start-up work that MainActivity launches from its lifecycle. */
object ResumeTrigger {
    suspend fun arm(activity: MainActivity) {
    }
}
