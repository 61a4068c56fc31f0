/*
 * Checks IPTV credentials read from Compose state and, once they connect, saves them, starts
 * syncing and downloads the list. Progress shows through the status text, and the loading flag is
 * cleared at both ends.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BagisizlikLoader(
    private val context: Context,
    private val sourceState: MutableState<String>,
    private val nameState: MutableState<String>,
    private val keyState: MutableState<String>,
    private val statusState: MutableState<String>,
    private val loadingState: MutableState<Boolean>
) {
    suspend fun load() {
        val newCreds = IptvCredentials(
            server = sourceState.value,
            username = nameState.value,
            password = keyState.value
        )

        // The account check runs on the IO dispatcher, and its result is taken as the message
        // string used below.
        val resultWrapper = withContext(Dispatchers.IO, IptvAccountChecker(newCreds, null) as suspend CoroutineScope.() -> Any?)
        val accErr = resultWrapper as String

        // Success is recognised only by the exact, case-sensitive "Bağlandı" text. Any other
        // message is shown as-is and loading stops without saving anything.
        if (!accErr.contains("Bağlandı", ignoreCase = false)) {
            statusState.value = accErr
            loadingState.value = false
            return
        }

        // The credentials are stored with the current wall-clock time before the sync is started.
        IptvCache.saveCredentials(context, newCreds, System.currentTimeMillis())
        SyncManager.startSync(context)

        statusState.value = "$accErr · liste indiriliyor…"
        // The refresh finishes on IO before the summary is read; a null summary shows the fallback
        // text instead.
        withContext(Dispatchers.IO) { IptvCache.refreshCacheSuspend(context, true) }

        val summaryStr = IptvCache.getCacheSummary(context) ?: "liste alınamadı"
        statusState.value = "$accErr · $summaryStr"
        loadingState.value = false
    }
}
