package unnamed

import kotlinx.coroutines.GlobalScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.HiddenTitlesStandIn
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class HiddenIdsTest {
    @Test
    fun hiddenTitlesComeFromTheBackendAndABadAnswerKeepsThem() {
        val server = StandInServer.get()
        HiddenTitlesStandIn.register(server)
        ApiClient.warmedUp.complete(Unit)
        val before = ApiClient.baseUrl
        ApiClient.baseUrl = server.url()
        assertTrue(io { LoadHiddenIds().load(GlobalScope) }.isSuccess)
        assertEquals(setOf(1101, 3003), HiddenIds.ids)

        server.route("/acilmaz.json") { _, _, _, _, _ -> StandInServer.Reply.text(200, "yok") }
        assertTrue(io { LoadHiddenIds().load(GlobalScope) }.isFailure)
        assertEquals(setOf(1101, 3003), HiddenIds.ids)
        ApiClient.baseUrl = before
    }
}
