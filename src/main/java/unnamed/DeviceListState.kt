package unnamed

/**
 * The device limit as the account reports it: the account's devices (id, name), how many device changes are left
 * today, and how many devices must be signed out for this one to continue.
 */
class DeviceListState(
    @JvmField val devices: List<Pair<String, String>>,
    @JvmField val remainingChanges: Int,
    private val toSignOut: Int,
) {
    fun selectionCount(): Int = toSignOut

    // The same values under the names the device-limit sheet (DeviceAccountKt) reads.
    @JvmField val entries: List<Pair<String, String>> = devices
    @JvmField val maxCount: Int = remainingChanges
    fun getLimit(): Int = toSignOut
}
