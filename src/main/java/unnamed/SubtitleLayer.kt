package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The subtitles over the player: the stored look (SettingsStore) applied to the player view's own subtitles
 * (SubtitleStyleUpdater), the stored delay for the player's subtitle loads (SubtitlePlayer.shiftOffset, ms), and
 * the cues that SubtitleLoader loaded shown at the playing position, shifted by that delay, in the same look.
 */
@Composable
fun SubtitleLayer(player: ExoPlayer, cues: List<SubtitleCue>, playerView: MutableState<PlayerView?>) {
    val context = LocalContext.current
    val style = remember { mutableStateOf<SubtitleStyle?>(null) }
    LaunchedEffect(Unit) {
        style.value = SubtitleStyle(
            SettingsStore.getSubtitleSize(context), SettingsStore.getSubtitleColor(context),
            SettingsStore.getSubtitleBackground(context), SettingsStore.getSubtitleEdge(context),
            SettingsStore.getSubtitlePosition(context),
        )
        SubtitlePlayer.shiftOffset = SettingsStore.getSubtitleDelay(context)
    }
    LaunchedEffect(playerView.value, style.value) {
        if (style.value != null) {
            (SubtitleStyleUpdater(playerView, style, mutableStateOf(false), null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }
    val look = style.value ?: return
    if (cues.isEmpty()) return
    var position by remember { mutableLongStateOf(0L) }
    LaunchedEffect(player) {
        while (true) {
            position = player.currentPosition
            delay(100L)
        }
    }
    val shift = SubtitlePlayer.shiftOffset.toLong()
    val cue = cues.firstOrNull { position >= it.start + shift && position < it.end + shift } ?: return
    BoxWithConstraints(Modifier.fillMaxSize()) {
        Box(Modifier.fillMaxSize().padding(bottom = maxHeight * (look.bottomPercent / 100f)), contentAlignment = Alignment.BottomCenter) {
            Text(
                cue.text, color = Color(look.color), fontSize = look.size.sp, textAlign = TextAlign.Center,
                modifier = Modifier.background(Color(look.background)).padding(horizontal = 8.dp, vertical = 2.dp),
            )
        }
    }
}
