package unnamed

import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.EmbedHostStandIn
import stubs.ResolverScriptStandIn
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class RemoteScriptTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startStandIns() {
            val server = StandInServer.get()
            ResolverScriptStandIn.register(server, Paths.get("stubs/data/cozucu.js"))
            EmbedHostStandIn.register(server, Paths.get("stubs/data/embeds.json"))
            BackendApi.baseUrl = server.url()
            NetworkDefaults.standInUrl = server.url()
        }

        val script: String = File("stubs/data/cozucu.js").readText()
    }

    @Test
    fun aScriptNotSignedWithTheAppsKeyIsRefused() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val before = RemoteSourceResolver.currentUrl
        val run = runCatching { ScriptCacheLoader(context).invoke(this) }
        // With no script loaded before, the loader fails; either way the served script is not taken.
        if (before == null) assertEquals("uzak çözücü alınamadı", run.exceptionOrNull()?.message)
        assertEquals(before, RemoteSourceResolver.currentUrl)
        assertFalse(File(context.filesDir, "vz-cozucu.js").exists())
    }

    @Test
    fun signatureCheckNeedsTheSignedBody() {
        assertFalse(ScriptSignatureVerifier.verifyScript(script))
        assertFalse(ScriptSignatureVerifier.verifyScript("// @imza AAAA\n$script"))
        assertFalse(ScriptSignatureVerifier.verifyScript("// @imza AAAA"))
    }

    @Test
    fun loadedScriptResolvesAnEmbedInTheSandbox() = runBlocking {
        RemoteSourceResolver.uygula(script)
        assertEquals("2026.12.1", RemoteSourceResolver.versiyon)
        val stream = RemoteSourceResolver.coz("https://vidmoly.example/embed/kx91", "tr-dublaj", null)!!
        assertEquals("https://vidmoly.example/stream/kx91/master.m3u8", stream.url)
        assertEquals("hls", stream.format)
        assertEquals("uzakjs", stream.source)
        // Hosts outside the script's pattern are not sent to it.
        assertNull(RemoteSourceResolver.coz("https://other.example/embed/kx91", "tr-dublaj", null))
        // "yok" marks the URL as failed.
        assertNull(RemoteSourceResolver.coz("https://vidmoly.example/embed/nope", "orijinal", null))
        assertTrue("https://vidmoly.example/embed/nope" in RemoteSourceResolver.basarisizUrller())
    }

    @Test
    fun anEmbedTheScriptHandsOnIsReadForItsStreamAndTurkishSubtitle() = runBlocking {
        RemoteSourceResolver.uygula(script)
        // The script answers {gomme} for a page that only frames another player; that player page is read by
        // MediaSourceExtractor: its ad video left out, its Turkish track chosen over the English one.
        val stream = RemoteSourceResolver.coz("https://vidmoly.example/embed/kx93", "orijinal", null)!!
        assertEquals("https://trackplayer.example/stream/tp3/master.m3u8", stream.url)
        assertEquals("https://trackplayer.example/subs/tp3.tr.vtt", stream.subtitle)
        assertEquals("uzakjs-gomme", stream.source)
        assertEquals("hls", stream.format)
    }

    @Test
    fun scriptSourcesNeedItsKaynakHeader() = runBlocking {
        RemoteSourceResolver.uygula(script)
        val sources = RemoteSourceResolver.kaynaklar(org.json.JSONObject().put("baslik", "Kuzey Yildizi"))
        assertEquals(listOf("uzak_moly"), sources.map { it.kimlik })
        assertEquals("tr-dublaj", sources[0].dil)
        RemoteSourceResolver.uygula(script.replace("// @kaynak: evet", "// @kaynak: hayir"))
        assertTrue(RemoteSourceResolver.kaynaklar(org.json.JSONObject()).isEmpty())
    }

    /** The script's HTTP host object (HttpClientHelper) sends nothing to a local address: the request is refused before it goes. */
    @Test
    fun theScriptsHttpObjectReachesNoLocalAddress() = runBlocking {
        RemoteSourceResolver.uygula(script)
        val local = org.json.JSONObject.quote(StandInServer.get().url() + "/vz/cozucu.js")
        val before = ResolverScriptStandIn.requests.get()
        assertEquals("", QuickJsRunner.runTimed("String(http.get($local, '{}'))", 5_000L))
        assertEquals(0, org.json.JSONObject(QuickJsRunner.runTimed("String(http.getTam($local, '{}'))", 5_000L)!!).getInt("kod"))
        assertEquals(before, ResolverScriptStandIn.requests.get())
    }

    /** The sandbox's getir, with the stand-in setting off as in the app, sends nothing to a local address. */
    @Test
    fun theScriptsFetchReachesNoLocalAddress() = runBlocking {
        RemoteSourceResolver.uygula(script)
        val local = org.json.JSONObject.quote(StandInServer.get().url() + "/vz/cozucu.js")
        val before = ResolverScriptStandIn.requests.get()
        NetworkDefaults.standInUrl = null
        try {
            assertEquals("", QuickJsRunner.runTimed("getir($local)", 5_000L))
        } finally {
            NetworkDefaults.standInUrl = StandInServer.get().url()
        }
        assertEquals(before, ResolverScriptStandIn.requests.get())
    }
}
