package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/*
 * App pieces the TV shelf card (HomeCards.ContentItem, moved out of Predicates) names but the code lacks, written from
 * its calls: its colours, its rating text, the trailer preview's load effect and the small muted preview it draws over
 * the poster (the page YoutubeWebViewClient serves: soundEnabled false, kucuk true).
 */

/** The card's colours (the home's: HomeScreens.kt), packed. */
object CardColors {
    @JvmField val accent: Long = Color(0xFFE50914).value.toLong()
    @JvmField val focused: Long = Color.White.value.toLong()
    @JvmField val title: Long = Color(0xFFE6E7EE).value.toLong()
    @JvmField val meta: Long = Color(0xFF9AA0B4).value.toLong()
    @JvmField val none: Long = Color.Transparent.value.toLong()
}

object CardTexts {
    /** A score as the card shows it ("7.8"), none when there is no score. */
    @JvmStatic fun rating(score: Double?): String? = score?.takeIf { it > 0 }?.let { String.format(Locale.US, "%.1f", it) }
}

/** How long a card stays focused before its trailer is looked up. */
private const val PREVIEW_WAIT_MS = 1500L

/**
 * The card's preview effect (keyed on its focus): once the card has stayed focused a moment, its title's trailer key
 * (the detail's fragman) goes into [trailer]; the preview then plays while the card keeps the focus.
 */
class TrailerPreviewLoad(
    @Suppress("unused") private val context: Context,
    private val card: MediaCard,
    private val trailer: MutableState<String?>,
    private val focused: MutableState<Boolean>,
    @Suppress("unused") private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!focused.value || trailer.value != null) return
        delay(PREVIEW_WAIT_MS)
        trailer.value = runCatching { SearchRepository.fetchMovieDetails(card.type, card.tmdbId) }.getOrNull()?.fragman?.key
    }
}

/** The preview page's callbacks (vzArka): the video plays, it ended, or it is too long to be a trailer. */
class PreviewBridge(private val onPlaying: () -> Unit, private val onEnd: () -> Unit) {
    private val main = Handler(Looper.getMainLooper())
    @JavascriptInterface fun oynuyor() { main.post(onPlaying) }
    @JavascriptInterface fun bitti() { main.post(onEnd) }
    @JavascriptInterface fun uzun() { main.post(onEnd) }
    @JavascriptInterface fun kalite(@Suppress("UNUSED_PARAMETER") quality: String?) {}
}

object TrailerPreviews {
    /**
     * The trailer [key] on YouTube's mobile page, playing while [playing]: shown once it plays (the poster stays until
     * then), gone when it ends or is no trailer (longer than 8 minutes).
     */
    @SuppressLint("SetJavaScriptEnabled")
    @JvmStatic @JvmName("preview") @Composable
    fun preview(
        key: String, playing: Boolean, sound: Boolean = false, modifier: Modifier?, onPlaying: (() -> Unit)? = null,
        onEnd: (() -> Unit)? = null, small: Boolean = false,
    ) {
        val shown = remember(key) { mutableStateOf(false) }
        val ended = remember(key) { mutableStateOf(false) }
        if (!playing || ended.value) return
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    settings.mediaPlaybackRequiresUserGesture = false
                    setBackgroundColor(0)
                    webViewClient = YoutubeWebViewClient(sound, small)
                    addJavascriptInterface(PreviewBridge({ shown.value = true; onPlaying?.invoke() }, { ended.value = true; onEnd?.invoke() }), "vzArka")
                    loadUrl("https://m.youtube.com/watch?v=$key")
                }
            },
            modifier = (modifier ?: Modifier).alpha(if (shown.value) 1f else 0f),
            onRelease = { it.destroy() },
        )
    }
}
