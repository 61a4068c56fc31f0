package com.syvatia.app

/** The update check on start (check) and the run asked for by the update notification (run). */
object UpdateTrigger {
    suspend fun check(activity: MainActivity) {
    }

    suspend fun run(activity: MainActivity) {
    }
}
