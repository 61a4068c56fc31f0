package unnamed

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YouTubeWebClientTest {
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun playerPageGetsItsScriptAndStaysOnYouTube() {
        val view = WebView(ApplicationProvider.getApplicationContext())
        val client = YouTubeWebClient()
        client.onPageFinished(view, "https://www.example.com/")
        assertNull(shadowOf(view).lastEvaluatedJavascript)
        client.onPageFinished(view, "https://m.youtube.com/watch?v=abcdefghijk")
        assertTrue(shadowOf(view).lastEvaluatedJavascript.contains("vzKopru.bitti()"))
        // YouTube and Google video hosts load in the view; any other host is refused.
        assertFalse(client.shouldOverrideUrlLoading(view, request("https://m.youtube.com/watch?v=x")))
        assertFalse(client.shouldOverrideUrlLoading(view, request("https://rr1.googlevideo.com/videoplayback")))
        assertTrue(client.shouldOverrideUrlLoading(view, request("https://ads.example.com/click")))
    }

    @Test
    fun trailerClientCarriesItsSoundAndSizeFlags() {
        val view = WebView(ApplicationProvider.getApplicationContext())
        YoutubeWebViewClient(false, true).onPageFinished(view, "https://m.youtube.com/watch?v=abcdefghijk")
        val script = shadowOf(view).lastEvaluatedJavascript
        assertTrue(script.contains("var sesli = false"))
        assertTrue(script.contains("(true?['large','medium','small']"))
    }
}
