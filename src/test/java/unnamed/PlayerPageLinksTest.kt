package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class PlayerPageLinksTest {
    /** A player page's relative m.php playlist is taken as the HLS master beside it, on the page's host (UrlHandler). */
    @Test
    fun aRelativeMphpLinkIsThePagesHlsMaster() {
        val html = """<div id="player"></div><script>var kaynak = "/hls/ab12.m.php?t=9";</script>"""
        assertEquals(
            listOf("https://host.example/hls/ab12.master.m3u8?t=9"),
            MediaSourceExtractor.findMediaUrls(html, "https://host.example/embed/ab12"),
        )
    }
}
