package unnamed

/** The URL slugs the sites use for a title, and the embeds a film page names. */
object SlugGenerator {
    private fun fold(text: String): String = text.replace('\u0130', 'I').lowercase()
        .replace('\u0131', 'i').replace('\u011F', 'g').replace('\u00FC', 'u')
        .replace('\u015F', 's').replace('\u00F6', 'o').replace('\u00E7', 'c').replace('\u00E2', 'a')
        .replace("&", " ve ")

    private fun slug(text: String): String =
        fold(text).replace(Regex("[^a-z0-9]+"), "-").trim('-')

    /**
     * "Kuzey Güney" -> kuzey-guney; apostrophes are dropped ("Kurt'un" -> kurtun) and also kept as a
     * word break (kurt-un). With [shortTitle], the title before a ':' or ' - ' is tried as well.
     */
    fun slugVariants(name: String, shortTitle: Boolean): List<String> {
        val variants = LinkedHashSet<String>()
        variants.add(slug(name.replace("'", "").replace("\u2019", "")))
        variants.add(slug(name))
        if (shortTitle) {
            val short = name.split(":", " - ").first()
            if (short.length < name.length) variants.add(slug(short.replace("'", "")))
        }
        return variants.filter { it.isNotEmpty() }
    }

    /** The slugs of a series page: the title's slugs, then with a "-dizi" suffix some sites use. */
    fun seriesSlugs(name: String): List<String> {
        val base = slugVariants(name, true)
        return (base + base.map { "$it-dizi" }).distinct()
    }

    /** The player iframes a page names (src or data-src), made absolute, in page order. */
    fun findEmbedUrls(html: String, base: String): List<String> =
        Regex("<iframe[^>]+?(?:data-src|src)\\s*=\\s*[\"']([^\"']+)[\"']", RegexOption.IGNORE_CASE).findAll(html)
            .map { EmbedClientHolder.resolveUrl(it.groupValues[1], base) }
            .filter { it.startsWith("http") && !HtmlUtils.isBlockedHost(it) }
            .distinct()
            .toList()
}
