package unnamed

/** The outcome of the last device sync: when, and the error text (null when it went through). */
data class SyncStatus(val time: Long, val error: String?)

/** Linking this device with a code from another: invalid, linked and synced, or linked but not yet synced. */
enum class LinkResult { GECERSIZ, BAGLANDI, BAGLANDI_ESITLENEMEDI }

/** What the code screen says after a code was redeemed. */
enum class RedeemResult { GECERSIZ, MIRROR_AVAILABLE, PENDING_OWNER }

/** When the row last changed (the sync keeps the newest). */
val CachedEntry.updatedAt: Long get() = timestamp
