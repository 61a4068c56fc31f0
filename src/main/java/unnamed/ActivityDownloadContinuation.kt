package unnamed

import com.syvatia.app.MainActivity
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.runActivityDownload(activity: MainActivity, ids: LongArray) {
    // Runs runRemoteScript through runWithDelays with these ids under "uzakjs".
    StartupProbe.runWithDelays(ids, (this), "uzakjs") { runRemoteScript(activity) }
}
