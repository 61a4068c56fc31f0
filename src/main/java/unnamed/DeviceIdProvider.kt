package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** This install's device id: 32 hex characters, made once and kept (AppSettings.getOrCreateDeviceId). */
object DeviceIdProvider {
    // The start-up's account and proof-session steps ask at once: one of them makes the id, the other reads it.
    private val lock = Mutex()

    suspend fun getDeviceId(context: Context): String =
        withContext(Dispatchers.IO) { lock.withLock { AppSettings.getOrCreateDeviceId(context) } }
}
