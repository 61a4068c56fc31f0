package unnamed

import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.SourceIndexStandIn
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class SourceIndexTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            val server = StandInServer.get()
            SourceIndexStandIn.register(server, Paths.get("stubs/data/sources.json"))
            BackendApi.baseUrl = server.url()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Before
    fun letTheSessionStartUp() {
        // The signed-session start-up then finishes at once (it fails against this backend), so calls do not wait for it.
        ApiClient.earlyContext = context
    }

    @Test
    fun downloadedIndexGivesATitlesSources() = runBlocking {
        IndexCacheLoader(context).run()
        assertEquals("2026.12.15", IndexManager.version)
        assertEquals(
            mapOf("vm" to "https://vidmoly.example/embed/kx92", "ok" to "https://ok.ru/videoembed/5550001234"),
            IndexManager.lookupSources(603, null, null),
        )
        // A relative path joins its provider's root; a provider without a root is dropped.
        assertEquals(mapOf("vm" to "https://vidmoly.example/embed/kx91"), IndexManager.lookupSources(4001, 1, 1))
        assertEquals(setOf("vm"), IndexManager.lookupSources(4001, 1, 2).keys)
        assertTrue(IndexManager.lookupSources(4001, 2, 1).isEmpty())
        // The reverse lookup finds a source's title; one shared by two titles is ambiguous.
        assertEquals(77, IndexManager.findId("fp", "https://filmplayer.example/embed/fp7"))
        assertNull(IndexManager.findId("vm", "https://vidmoly.example/embed/kx92"))
    }

    @Test
    fun anUnsortedLocalIndexIsDroppedAndDownloadedAgain() = runBlocking {
        val local = File(context.filesDir, "indeks.txt")
        // As at a fresh start: nothing loaded yet.
        IndexManager.version = ""
        IndexManager.indexPath = null
        local.writeText("#surum eski\n#kok vm https://vidmoly.example\n" + "9\tvm=/a\n1\tvm=/b\n".repeat(10))
        IndexCacheLoader(context).run()
        assertEquals("2026.12.15", IndexManager.version)
        assertTrue(local.readText().startsWith("#surum 2026.12.15"))
    }
}
