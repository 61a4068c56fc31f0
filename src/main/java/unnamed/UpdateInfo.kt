package unnamed

/** The server's description of an available app version. */
data class UpdateInfo(
    @JvmField val versionCode: Int,
    @JvmField val versionName: String,
    @JvmField val downloadUrl: String,
    @JvmField val notes: String? = null,
) {
    /** The version name as the update screens show it ("v" + version). */
    @JvmField val version: String = versionName
}

/** The update info under the name the settings' load (ConfigLoadTask) gives it. */
typealias DownloadInfo = UpdateInfo
