package unnamed

/** The order of the site scrapers' finds: the site's standing (EmbedClientHolder.classifySite), higher first. */
object SourceSorter {
    @JvmStatic
    fun priorityOf(entry: BankEntry, isEpisode: Boolean): Int = EmbedClientHolder.classifySite(entry.id)
}
