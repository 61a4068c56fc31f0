package com.syvatia.app

import unnamed.SyncManager

/** Start-up work that MainActivity launches from its lifecycle. */
object SyncTrigger {
    suspend fun arm(activity: MainActivity) {
        // A linked device writes its lists back a minute after start (a later local change moves it).
        SyncManager.startSync(activity.applicationContext)
    }
}
