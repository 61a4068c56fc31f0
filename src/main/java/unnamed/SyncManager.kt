package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

/** Device sync (part: account, device sync and premium): the names its callers use; the work is LedgerSync's. */
object SyncManager {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The restore that MainActivity starts on coming to the foreground. */
    var restoreJob: Job? = null

    val instance: SyncManager get() = this

    @JvmField val groupKeyPref = LedgerSync.groupKeyPref
    @JvmField val matchedPref = LedgerSync.matchedPref
    @JvmField val lastSyncPref = LedgerSync.lastSyncPref
    @JvmField val accountUidPref = LedgerSync.accountUidPref

    @JvmField val status: StateFlow<SyncStatus?> = LedgerSync.statusState

    /** On coming to the foreground: the other devices' changes are merged in (throttled). */
    suspend fun restore(context: Context) {
        ThrottledRefreshJob(context).run()
    }

    /** After a local change: a sync a minute later (a newer change moves it). */
    fun startSync(context: Context) {
        LedgerSync.restartSync(context)
    }

    /** "Sync now": force skips the one-minute wait. */
    suspend fun syncNow(context: Context, force: Boolean): Boolean = LedgerSync.runSync(context, force = force)

    /** Merges a synced block into this device's lists and profiles. */
    suspend fun applyRemoteState(context: Context, data: JSONObject): Boolean = LedgerSync.applyRemoteData(context, data)

    /** The six-digit code this device shows for another to link with; null when the server is unreachable. */
    suspend fun createLinkCode(context: Context): String? = LedgerSync.createLinkCode(context)

    /** Links this device with the code shown on another one; the lists are merged. */
    suspend fun redeemCode(context: Context, code: String): RedeemResult = when (LedgerSync.verifyLinkCode(context, code)) {
        LinkResult.GECERSIZ -> RedeemResult.GECERSIZ
        LinkResult.BAGLANDI -> RedeemResult.MIRROR_AVAILABLE
        LinkResult.BAGLANDI_ESITLENEMEDI -> RedeemResult.PENDING_OWNER
    }

    /** Drops this device's link; the local lists stay. */
    suspend fun disconnect(context: Context) {
        LedgerSync.deleteRemoteSlot(context)
    }

    /** An e-mail account was signed in: its devices share one sync key. */
    suspend fun onAccount(context: Context, uid: String) {
        LedgerSync.registerDevice(context, uid)
    }
}
