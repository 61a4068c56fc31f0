package unnamed

/** One subtitle found by the subtitle search: download count, file id, file name, download link, encoding. */
data class SubtitleTrack(
    @JvmField val priority: Int,
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val url: String,
    @JvmField val encoding: String?,
)
