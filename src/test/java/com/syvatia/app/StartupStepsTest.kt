package com.syvatia.app

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.PlayerBackendStandIn
import stubs.ResolverScriptStandIn
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class StartupStepsTest {
    /** The start's backend steps: the liveness probe reads /canli.txt and the "uzakjs" step asks for the resolver script. */
    @Test
    fun startProbesTheBackendAndAsksForTheResolverScript() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        StandIns.startAll(app)
        val backend = PlayerBackendStandIn.start(StandInServer.get())
        val scripts = ResolverScriptStandIn.requests.get()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val end = System.currentTimeMillis() + 20_000
        while ((backend.liveChecks.get() == 0 || ResolverScriptStandIn.requests.get() == scripts) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(backend.liveChecks.get() > 0)
        assertTrue(ResolverScriptStandIn.requests.get() > scripts)
    }
}
