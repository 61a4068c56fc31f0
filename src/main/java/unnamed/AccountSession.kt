package unnamed

/** What the app knows of the signed-in account (part: account, device sync and premium). */
open class SessionState

/** No account yet, or the account has not been read from the backend. */
object NoSession : SessionState()

/**
 * The account as the backend last answered: its devices as (id, label) pairs, and suffix, this device's id.
 * deviceLimit holds the devices to choose from when this device was refused for the limit, else null; limitState
 * the same with the day's device changes left and how many devices to sign out.
 */
data class Session(
    val uid: String,
    val email: String?,
    @JvmField val isAnonymous: Boolean,
    @JvmField val devices: List<Pair<String, String>>,
    @JvmField val suffix: String,
    val deviceLimit: List<Pair<String, String>>? = null,
    val limitState: DeviceListState? = null,
) : SessionState() {
    @JvmField val guest: Boolean = isAnonymous
}
