package unnamed

import androidx.compose.runtime.MutableState

/**
 * The source run's first step, moved from StreamSourceResolver (whose player body is not in the code): the backend's
 * liveness file gates the run. The player (PlayerSession.load) runs it before it searches.
 */
class LiveStatusGate(
    private val loadingState: MutableState<Boolean>,
    private val errorMessageState: MutableState<String>,
) {
    /** True while the service is live; otherwise the loading flag is cleared and the error shown. */
    suspend fun check(): Boolean {
        // The service is reachable only while the status file carries the marker
        val status = SourceRepository.fetchText(SourceRepository.baseUrl + "/canli.txt")
        // Any body without the marker stops the run before the release check. Loading is cleared
        // so the error shows instead of a spinner.
        if (!status.contains("syvatia-canli")) {
            loadingState.value = false
            errorMessageState.value =
                "Sunucuya ba\u011flan\u0131lam\u0131yor.\nBa\u011flant\u0131n\u0131 kontrol et ve tekrar dene."
            return false
        }
        return true
    }
}
