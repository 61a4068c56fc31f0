package com.syvatia.app

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.ParserUpdateStandIn
import stubs.PlayerBackendStandIn
import stubs.ResolverScriptStandIn
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class StartupStepsTest {
    /**
     * The start's backend steps: the liveness probe reads /canli.txt, the "uzakjs" step asks for the resolver script and
     * the "parser" step for the parser's version file, whose signature (not made with the app's key) keeps p.bin from
     * being downloaded; the titles not to be opened (acilmaz.json) are read for the category pages.
     */
    @Test
    fun startProbesTheBackendAndAsksForTheResolverScript() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        StandIns.startAll(app)
        val backend = PlayerBackendStandIn.start(StandInServer.get())
        val scripts = ResolverScriptStandIn.requests.get()
        unnamed.HiddenIds.ids = emptySet()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val end = System.currentTimeMillis() + 20_000
        while ((backend.liveChecks.get() == 0 || ResolverScriptStandIn.requests.get() == scripts ||
                ParserUpdateStandIn.versionRequests.get() == 0 || unnamed.HiddenIds.ids.isEmpty()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(backend.liveChecks.get() > 0)
        assertTrue(ResolverScriptStandIn.requests.get() > scripts)
        assertTrue(ParserUpdateStandIn.versionRequests.get() > 0)
        assertEquals(0, ParserUpdateStandIn.downloads.get())
        assertEquals(setOf(1101, 3003), unnamed.HiddenIds.ids)
        assertFalse(java.io.File(app.filesDir, "p.bin").exists())
    }
}
