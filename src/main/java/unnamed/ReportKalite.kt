package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Reports the video quality (its height) a provider gave for a title to the backend's quality card
 * (POST /api/kalite), from which fetchKalite reads it back; a failed report is dropped.
 */
class ReportKalite(
    private val tip: String,
    private val id: Int,
    private val provider: String,
    private val kalite: Int,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val body = JSONObject().put("tip", tip).put("id", id).put("saglayici", provider).put("kalite", kalite)
        runCatching { BackendApi.requestStreamUrl("${BackendApi.baseUrl}/api/kalite", body.toString()) }
    }
}
