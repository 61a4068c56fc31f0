package unnamed

import android.content.Context

/**
 * The device sync's entry that the list stores call after each change. The sync part brings in the full
 * LedgerSync (src/excluded/java/unnamed/LedgerSync.kt: payload, merge, deferred run) in place of this file.
 */
object LedgerSync {
    /** When the oldest change not yet synced was made; 0 when nothing waits. */
    @Volatile @JvmField var pendingSince: Long = 0L

    @JvmStatic
    fun restartSync(ctx: Context) {
        if (pendingSince == 0L) pendingSince = System.currentTimeMillis()
    }
}
