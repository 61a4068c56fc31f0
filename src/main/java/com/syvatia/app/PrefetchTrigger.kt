package com.syvatia.app

import unnamed.SearchService
import unnamed.prefetchCoroutine

/** Start-up work that MainActivity launches from its lifecycle. */
object PrefetchTrigger {
    suspend fun arm(activity: MainActivity) {
        // The short-series catalogue (kisa.json) from the backend.
        SearchService.prefetchCoroutine()
    }
}
