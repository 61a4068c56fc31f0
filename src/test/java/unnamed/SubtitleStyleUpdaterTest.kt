package unnamed

import android.app.Activity
import android.graphics.Color
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.PlayerView
import androidx.media3.ui.SubtitleView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubtitleStyleUpdaterTest {
    private fun SubtitleView.field(name: String): Any? =
        SubtitleView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

    @Test
    fun theStoredStyleIsAppliedToThePlayersSubtitleView() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = PlayerView(activity).also { activity.setContentView(it) }
        val style = SubtitleStyle(26, Color.YELLOW, 0x80000000.toInt(), 1, 10)
        val views: MutableState<PlayerView?> = mutableStateOf(view)
        val updater = SubtitleStyleUpdater(views, mutableStateOf(style), mutableStateOf(false), null)
        runBlocking { (updater as suspend CoroutineScope.() -> Unit).invoke(this) }
        shadowOf(Looper.getMainLooper()).idle()

        val subtitles = view.subtitleView!!
        val caption = subtitles.field("style") as CaptionStyleCompat
        assertEquals(Color.YELLOW, caption.foregroundColor)
        assertEquals(0x80000000.toInt(), caption.backgroundColor)
        // Stored edge 1 is a drop shadow.
        assertEquals(CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW, caption.edgeType)
        assertEquals(26f, subtitles.field("defaultTextSize") as Float)
        assertFalse(subtitles.field("applyEmbeddedStyles") as Boolean)
        val height = if (subtitles.height > 0) subtitles.height else subtitles.rootView.height
        assertTrue(height > 0)
        assertEquals((height * 0.1f).toInt(), subtitles.paddingBottom)
    }
}
