package unnamed

/** A studio or network of the studios page. */
data class StudioInfo(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val tmdbCompanyId: Int?,
    @JvmField val tmdbNetworkId: Int?,
    @JvmField val logoUrl: String?,
)
