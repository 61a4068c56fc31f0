package com.syvatia.app

import kotlinx.coroutines.coroutineScope
import unnamed.LoadHiddenIds
import unnamed.SearchService
import unnamed.prefetchCoroutine

/** Start-up work that MainActivity launches from its lifecycle. */
object PrefetchTrigger {
    suspend fun arm(activity: MainActivity) {
        // The short-series catalogue (kisa.json) from the backend.
        SearchService.prefetchCoroutine()
        // The titles the backend marks not to be opened (acilmaz.json), which the category pages leave out.
        coroutineScope { LoadHiddenIds().load(this) }
    }
}
