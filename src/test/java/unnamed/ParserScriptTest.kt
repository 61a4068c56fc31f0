package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.nio.file.Paths
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.EmbedHostStandIn
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class ParserScriptTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    init {
        val server = StandInServer.get()
        EmbedHostStandIn.register(server, Paths.get("stubs/data/embeds.json"))
        NetworkDefaults.standInUrl = server.url()
    }

    @After
    fun forgetScript() {
        UrlBlocklist.cachedValue = null
        UrlBlocklist.cachedScript = null
    }

    private fun parse(url: String): MediaResult? = runBlocking {
        suspendCoroutineUninterceptedOrReturn { UrlBlocklist.evaluateScript(context, url, false, it) }
    }

    /** The parser, once decoded, runs in the sandbox with the page's bridge: the page's stream, its referer. */
    @Test
    fun decodedParserFindsThePagesStream() {
        UrlBlocklist.cachedValue = File("stubs/data/parser.js").readText()
        val result = parse("https://vidmoly.example/embed/kx91")!!
        assertEquals("https://vidmoly.example/stream/kx91/master.m3u8", result.url)
        assertEquals("hls", result.mediaType)
        assertEquals("https://vidmoly.example/embed/kx91", result.headers["Referer"])
        // A page without a player: the script reports it, and nothing is returned.
        assertNull(parse("https://vidmoly.example/embed/nope"))
        // Each run leaves the running count, so later runs are not refused.
        assertEquals(0, UrlBlocklist.counter.get())
    }

    /** A p.bin that does not decode (the code's key is hidden) gives no result; the other resolvers go on. */
    @Test
    fun undecodableParserGivesNothing() {
        File(context.filesDir, "p.bin").writeBytes(ByteArray(30_000) { it.toByte() })
        assertNull(parse("https://vidmoly.example/embed/kx91"))
    }
}
