package unnamed

import android.app.Activity
import android.os.Looper
import android.text.Layout
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.ui.SubtitleView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubtitleViewListenerTest {
    /** The cues the view was last given (SubtitleView keeps them private). */
    @Suppress("UNCHECKED_CAST")
    private val SubtitleView.shown: List<Cue>
        get() = SubtitleView::class.java.getDeclaredField("cues").apply { isAccessible = true }.get(this) as List<Cue>

    /** A subtitle view on screen, so what is posted to it runs. */
    private fun shownView(): SubtitleView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return SubtitleView(activity).also { activity.setContentView(it) }
    }

    @Test
    fun aPositionedCueIsShownCenteredWithItsText() {
        val view = shownView()
        val listener = SubtitleViewListener(view)
        val positioned = Cue.Builder().setText("Merhaba, Walter.").setLine(0.1f, Cue.LINE_TYPE_FRACTION).setPosition(0.2f).build()
        listener.onCues(CueGroup(listOf(positioned), 0))
        shadowOf(Looper.getMainLooper()).idle()
        val shown = view.shown.single()
        assertEquals("Merhaba, Walter.", shown.text.toString().trim())
        assertEquals(Cue.DIMEN_UNSET, shown.line)
        assertEquals(Cue.DIMEN_UNSET, shown.position)
        assertEquals(Layout.Alignment.ALIGN_CENTER, shown.textAlignment)
    }

    @Test
    fun unpositionedCuesAreLeftToThePlayer() {
        val view = shownView()
        val listener = SubtitleViewListener(view)
        listener.onCues(CueGroup(listOf(Cue.Builder().setText("Yoldayım.").build()), 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(view.shown.isEmpty())
    }
}
