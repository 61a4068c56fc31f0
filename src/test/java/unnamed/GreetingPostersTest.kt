package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.CatalogBackend
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class GreetingPostersTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private lateinit var backend: CatalogBackend

    @Before
    fun pointAtStandIn() {
        backend = CatalogBackend.start()
        SyvatiaApi.baseUrl = StandInServer.get().url()
    }

    private fun cache(posters: List<String>, ts: Long) {
        context.getSharedPreferences("profil_afis", Context.MODE_PRIVATE).edit()
            .putString("liste", JSONArray(posters).toString()).putLong("ts", ts).apply()
    }

    @Test
    fun aFullWeekOldCacheIsKeptWithoutAsking() {
        val posters = (1..80).map { "https://img.test/w185/$it.jpg" }
        cache(posters, System.currentTimeMillis())
        assertEquals(posters, io { loadStatusSnapshot(context, false) })
        assertEquals(posters, readStatusSnapshot(context))
        assertTrue(backend.requests.isEmpty())
    }

    @Test
    fun tooFewFreshPostersLeaveTheCachedList() {
        cache(listOf("https://img.test/w185/old.jpg"), 0L)
        // The stand-in catalogue has fewer than 20 popular titles, so the older list stays.
        assertEquals(listOf("https://img.test/w185/old.jpg"), io { loadStatusSnapshot(context, false) })
        assertTrue(backend.requests.any { it.startsWith("/api/browse/popular/movie") })
    }
}
