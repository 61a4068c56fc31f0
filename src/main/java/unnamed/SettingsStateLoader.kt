/*
 * Fills each of the ten settings state holders from its AppSettings getter for context, then runs
 * a ConfigLoadTask built with context and updateInfo. The holders are only written here and never
 * read, so their earlier values do not affect what they end up holding.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadSettingsState(
    context: Context,
    subtitleSize: MutableIntState,
    subtitleColor: MutableIntState,
    subtitleBackground: MutableIntState,
    subtitleEdge: MutableIntState,
    serverUrl: MutableState<String>,
    dubFirst: MutableState<Boolean>,
    autoTry: MutableState<Boolean>,
    manualWaitSeconds: MutableIntState,
    autoStart: MutableState<Boolean>,
    directStream: MutableState<Boolean>,
    updateInfo: MutableState<UpdateInfo?>
) {
        // intValue writes the unboxed Int directly into each MutableIntState.
        subtitleSize.intValue = AppSettings. getSubtitleSize(context)
        subtitleColor.intValue = AppSettings.getSubtitleColor(context)
        subtitleBackground.intValue = AppSettings.getSubtitleBackground(context)
        subtitleEdge.intValue = AppSettings.getSubtitleEdge(context)
serverUrl.value = AppSettings.getServerUrlOrDefault(context)
        dubFirst.value = AppSettings.loadDubFirst(context)
        autoTry.value = AppSettings.isAutoTry(context)
        manualWaitSeconds.intValue = AppSettings.getManualWaitSeconds(context)
        autoStart.value = AppSettings.isAutoStart(context)
    directStream.value = AppSettings.isDirectStream(context)

    // Runs last, so every holder above already has its stored value; updateInfo is not assigned
    // here and is only passed to the task.
    ConfigLoadTask(context, updateInfo).run()
}
