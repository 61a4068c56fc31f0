package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** Device sync (part: account, device sync and premium). */
object SyncManager {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The restore that MainActivity starts on coming to the foreground. */
    var restoreJob: Job? = null

    suspend fun restore(context: Context) {
    }
}
