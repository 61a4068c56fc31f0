package unnamed

import android.content.Context

/** Start-up setup: the stored server URL becomes the backend's base URL. */
class ContextSetupJob(private val context: Context) {
    suspend fun run() {
        try {
            SettingsStore.getServerUrl(context)?.let { ApiClient.baseUrl = it }
        } finally {
            ApiClient.warmedUp.complete(Unit)
        }
    }
}
