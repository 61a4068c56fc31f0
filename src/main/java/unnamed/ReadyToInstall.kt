package unnamed

/** The update's APK is downloaded and verified; it waits for the install. */
data class ReadyToInstall(@JvmField val info: UpdateInfo) : UpdateState
