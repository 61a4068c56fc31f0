package unnamed

import android.content.Context
import kotlinx.coroutines.coroutineScope

/**
 * Start-up setup (the "parser" job): the stored server URL becomes the backend's base URL, then the parser
 * (p.bin) is brought up to the server's version (ParserUpdater).
 */
class ContextSetupJob(private val context: Context) {
    suspend fun run() {
        try {
            SettingsStore.getServerUrl(context)?.let { ApiClient.baseUrl = it }
        } finally {
            ApiClient.warmedUp.complete(Unit)
        }
        coroutineScope { ParserUpdater(context).update(this) }
    }
}
